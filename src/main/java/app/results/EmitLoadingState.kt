/*
 * Emits one LOADING Resource to the collector, carrying the given payload and null as its last
 * argument.
 */
package app.results

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class EmitLoadingState(
    private val payload: Any?
) {
    suspend fun emit(flow: FlowCollector<Resource<Any?>>) {
        flow.emit(Resource(ResourceStatus.LOADING, payload, null))
    }
}
