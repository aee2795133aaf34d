/*
 * Invokes the wrapped function once and emits its result as a success resource. An exception skips
 * the emit and ends the flow.
 */
package app.video

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class VideoResultCollector(private val function: suspend () -> Any?) :
    suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        val result = function.invoke()
        collector.emit(Resource.success(result))
    }
}
