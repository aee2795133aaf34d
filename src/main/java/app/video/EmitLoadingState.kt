/*
 * Emits a single LOADING resource holding the given data and a null third field, used as a flow's
 * onStart action.
 */
package app.video

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingState(private val data: Any?) :
    suspend (FlowCollector<Resource<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Any?>>) {
        collector.emit(Resource(ResourceStatus.LOADING, data, null))
    }
}
