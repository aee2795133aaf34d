/*
 * Turns a Single into a stream of Resource states: loading with previousData, then a success or
 * error state, then completion. Work starts in the SimpleResource constructor, runs on ioScheduler
 * and is delivered on uiScheduler; toResource builds one SimpleResource per subscriber.
 */
package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class SimpleResource<T>(
    private val previousData: T?,
    private val emitter: ObservableEmitter<Resource<T>>,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    private val disposables = CompositeDisposable()

    init {
        disposables.add(fetchData()
                .doOnSubscribe { emitter.onNext(Resource.loading(previousData)) }
                .doOnSuccess { resource ->
                    emitter.onNext(resource)
                    emitter.onComplete()
                }
                .subscribe())

        // Disposing the Observable clears the subscription, which stops a fetch that is still
        // running.
        emitter.setCancellable { disposables.clear() }

    }

    private fun fetchData(): Single<Resource<T>> {
        // Errors become an ERROR value holding previousData, so doOnSuccess handles both outcomes
        // and the stream ends there.
        return data.map { Resource.success<T>(it) }
                .onErrorReturn { Resource.error(previousData, it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
    }

    /**
     * This is read from the superclass init block, so subclasses must supply it through a getter;
     * a field set in the subclass would still be unset at that point.
     */
    abstract val data: Single<T>

}

private fun <T> Observable<Resource<T>>.retainDataOnLoadingAndError(previousData: T?): Observable<Resource<T>> {
    return map { resource ->
        if (resource.status == ResourceStatus.LOADING || resource.status == ResourceStatus.ERROR) {
            // For example, ERROR with null data and previousData 5 becomes ERROR with 5, while
            // SUCCESS with null data stays null.
            if (resource.data == null) {
                resource.copy(data = previousData)
            } else {
                resource
            }
        } else {
            resource
        }
    }
}

private inline fun <reified T> Single<T>.toResource(previousData: T? = null): Observable<Resource<T>> {
    return Observable.create<Resource<T>> { emitter ->
        object : SimpleResource<T>(previousData, emitter, Schedulers.io(), AndroidSchedulers.mainThread()) {
            override val data: Single<T>
                get() = this@toResource
        }
    }
}
