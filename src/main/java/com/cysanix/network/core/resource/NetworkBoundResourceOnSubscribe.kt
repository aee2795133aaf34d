/*
 * Adapts four lambdas to the abstract NetworkBoundResource class so they can drive an
 * Observable.create source. On each subscribe call it looks up the io, main-thread and computation
 * schedulers and builds an anonymous subclass around that subscriber's emitter. Each overridden
 * hook forwards straight to the matching lambda.
 */
package com.cysanix.network.core.resource

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class NetworkBoundResourceOnSubscribe<T>(
    private val getLocal: () -> Single<T>,
    private val getRemote: () -> Single<T>,
    private val shouldFetch: (T?) -> Boolean,
    private val saveCallResult: (T) -> Unit
) : ObservableOnSubscribe<Resource<T>> {

    override fun subscribe(emitter: ObservableEmitter<Resource<T>>) {
        // The schedulers are looked up per subscription and handed to the constructor, so each
        // subscriber's resource gets its own set.
        val ioScheduler = Schedulers.io()
        val uiScheduler = AndroidSchedulers.mainThread()
        val computationScheduler = Schedulers.computation()

        // The resource starts its work on construction and hands the results to the emitter
        emitter.let {
            object : NetworkBoundResource<T>(it, ioScheduler, uiScheduler, computationScheduler) {
                override fun getLocal(): Single<T> = this@NetworkBoundResourceOnSubscribe.getLocal()

                override fun getRemote(): Single<T> = this@NetworkBoundResourceOnSubscribe.getRemote()

                override fun shouldFetch(data: T?): Boolean = this@NetworkBoundResourceOnSubscribe.shouldFetch(data)

                override fun saveCallResult(data: T) {
                    this@NetworkBoundResourceOnSubscribe.saveCallResult(data)
                }
            }
        }
    }
}
