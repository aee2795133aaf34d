/*
 * Fetches a token and the bar data on the io scheduler, then delivers the result on the main
 * thread. A success stores the bar and shows its banner, while a failure clears both. attach and
 * detach bracket the request, and onBarClick works only once a load has succeeded.
 */
package com.cysanix.fs.bar.ui.view

import com.cysanix.fs.bar.core.network.BarService
import com.cysanix.fs.bar.core.network.model.BarModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Loads the FanScore banner of the client's season and competition into the bar while it is
 * attached, and reports a tap with the banner's type. [token] gives the Authorization value.
 */
class BarPresenter(
    private val view: BarView,
    private val service: BarService,
    private val clientId: String,
    private val seasonId: String,
    private val competitionId: String,
    private val token: () -> String
) {
    private var listener: ((type: BarModel.Type) -> Unit)? = null
    private var bar: BarModel? = null
    /**
     * The in-flight request, kept so it can be disposed.
     */
    private var loading: Disposable? = null

    fun attach() {
        // Cancels any earlier load, so repeated attach calls leave only one request running.
        loading?.dispose()
        // token() runs inside fromCallable, so it runs on the io thread rather than the caller's.
        loading = Single.fromCallable { token() }
            .flatMap { service.getBarData(it, clientId, seasonId, competitionId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                bar = it.data
                view.loadImage(it.data.bannerUrl)
            }, {
                Timber.w(it, "FanScore bar not loaded")
                // A failed load drops any earlier banner, so taps then do nothing.
                bar = null
                view.clear()
            })
    }

    fun detach() {
        // Stops callbacks to the view after detach; the last loaded bar is kept.
        loading?.dispose()
        loading = null
    }

    fun onBarClick() {
        // Does nothing until a load succeeds, or when no listener is set.
        bar?.let { listener?.invoke(it.type) }
    }

    fun setListener(listener: ((type: BarModel.Type) -> Unit)?) {
        this.listener = listener
    }
}
