/*
 * Runs the supplied fetch once and emits its result wrapped as a success Resource. If the fetch
 * throws, nothing is emitted.
 */
package app.results

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class ResultsFlowCollector(
    private val fetch: suspend () -> Any
) {
    suspend fun collect(flowCollector: FlowCollector<Resource<*>>) {
        val data = fetch.invoke()
        val result = Resource.success(data)
        flowCollector.emit(result)
    }
}
