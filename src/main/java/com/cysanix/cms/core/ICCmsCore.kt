/*
 * Holds process-wide entry points for the CMS layer: init stores the application and token source
 * that later reads depend on. The Retrofit service is built lazily from a base URL resource, so
 * init must run before repository is first read, or the lateinit fields throw.
 */
package com.cysanix.cms.core

import android.app.Application
import com.cysanix.cms.core.article.CmsArticleDataSource
import com.cysanix.cms.core.article.CmsArticleRepository
import com.cysanix.cms.core.gallery.detail.GalleryDetailDataSource
import com.cysanix.cms.core.gallery.detail.GalleryDetailRepository
import com.cysanix.cms.core.gallery.list.GalleryListDataSource
import com.cysanix.cms.core.gallery.list.GalleryRepository
import com.cysanix.cms.core.list.CmsDataSource
import com.cysanix.cms.core.list.CmsParser
import com.cysanix.cms.core.list.CmsRepository
import com.cysanix.cms.core.remote.CmsService
import io.reactivex.Single
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ICCmsCore {

    /**
     * Built once; a later init with another application keeps the base URL already captured.
     */
    private val service: CmsService by lazy {
        val client = OkHttpClient.Builder()
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(app.getString(R.string.ic_cms_base_url))
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        retrofit.create(CmsService::class.java)
    }

    private lateinit var authTokenSource: AuthTokenSource

    private lateinit var app: Application

    /**
     * A getter, so each read builds a new repository sharing the one service and the current token
     * source.
     */
    val repository: CmsDataSource get() =
        com.cysanix.cms.core.list.CmsRepository(
            service,
            authTokenSource,
            CmsParser(app)
        )

    /**
     * Unlike the getters around it, created once and then reused.
     */
    val articleRepository: CmsArticleDataSource by lazy {
        CmsArticleRepository()
    }

    val galleryRepository: GalleryListDataSource get() =
            GalleryRepository()

    val galleryDetailRepository: GalleryDetailDataSource get() =
        GalleryDetailRepository()


    /**
     * May be called again to swap the token source; the default one emits its token immediately
     * without any request.
     */
    fun init(
        app: Application,
        authTokenSource: AuthTokenSource = object:
            AuthTokenSource {
            override fun getToken(): Single<String> = Single.just("")
        }
    ) {
        this.app = app
        this.authTokenSource = authTokenSource
    }

    interface AuthTokenSource {
        fun getToken(): Single<String>
    }
}
