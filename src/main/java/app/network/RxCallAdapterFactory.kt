/*
 * Retrofit asks this factory for call adapters, and it passes each lookup on to RxJava 2's
 * factory.
 */
package app.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type

/** Retrofit's RxJava 2 call adapters. */
class RxCallAdapterFactory : CallAdapter.Factory() {
    /**
     * create() builds adapters that run calls synchronously on the subscribing thread.
     */
    private val factory = RxJava2CallAdapterFactory.create()
    /**
     * Returns null for non-Rx return types, so Retrofit tries the next factory.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit) = factory.get(returnType, annotations, retrofit)
}
