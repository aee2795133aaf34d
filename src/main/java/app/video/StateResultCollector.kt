/*
 * Runs the supplied function once and emits its result as a success resource. If the function
 * throws, nothing is emitted.
 */
package app.video

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class StateResultCollector(private val function: suspend () -> Any?) :
    suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        val result = function.invoke()
        collector.emit(Resource.success(result))
    }
}
