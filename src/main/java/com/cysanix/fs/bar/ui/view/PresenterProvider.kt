package com.cysanix.fs.bar.ui.view

import android.view.View
import app.di.fetchAuthOrAnonToken
import com.cysanix.fs.bar.core.network.BarService
import com.cysanix.rugby.leinster.R
import kotlinx.coroutines.runBlocking
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

fun interface BarPresenterFactory {
    fun create(view: BarView): BarPresenter
}

/**
 * Makes the FanScore bar's presenters: by default against the FanScore service (base URL, client,
 * season and competition from the string resources) with the app's signed-in or anonymous token.
 */
object PresenterProvider {
    var presenterFactory = BarPresenterFactory { view ->
        val context = (view as View).context
        val service = Retrofit.Builder()
            .baseUrl(context.getString(R.string.fs_auth_provider_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(BarService::class.java)
        BarPresenter(
            view, service, context.getString(R.string.client_id), context.getString(R.string.fs_bar_season_id),
            context.getString(R.string.fs_bar_competition_id)
        ) { runBlocking { fetchAuthOrAnonToken() } }
    }
}
