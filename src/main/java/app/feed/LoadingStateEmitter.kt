/*
 * Emits exactly one Resource, with LOADING status, the stored data and null as its third argument.
 */
package app.feed

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateEmitter<T>(
    private val data: T,
) : suspend (FlowCollector<Resource<T>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<T>>) {
        collector.emit(Resource(ResourceStatus.LOADING, data, null))
    }
}
