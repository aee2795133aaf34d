/*
 * Emits a LOADING resource holding the given data, with null as the third field, on each call.
 * Unlike EmitLoadingState, it exposes data publicly.
 */
package app.video

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingStateOnce(val data: Any?) :
    suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(ResourceStatus.LOADING, data, null))
    }
}
