/*
 * Awaits loader and emits its value once, wrapped by Resource.success; if loader throws, nothing
 * is emitted and the exception propagates to the collector.
 */
package app.feed

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoadingResultEmitter<T>(private val loader: suspend () -> T) :
    suspend (FlowCollector<Resource<T>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        val result = loader()
        collector.emit(Resource.success(result))
    }
}
