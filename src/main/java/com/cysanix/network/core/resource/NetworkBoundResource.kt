/*
 * Turns local-read, remote-fetch, save and fetch-decision lambdas into an Observable of Resource
 * states, built fresh for each subscriber by NetworkBoundResourceOnSubscribe.
 */
package com.cysanix.network.core.resource

import io.reactivex.Observable
import io.reactivex.Single

fun <T> networkBoundResource(
    getLocal: () -> Single<T>,
    getRemote: () -> Single<T>,
    saveCallResult: (T) -> Unit,
    shouldFetch: (T?) -> Boolean = { true }
): Observable<Resource<T>> {
    return Observable.create(
            NetworkBoundResourceOnSubscribe(getLocal, getRemote, shouldFetch, saveCallResult)
    )
}
