/*
 * Emits a LOADING resource that carries the given value and no error.
 */
package app.garremex

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<Resource<T>>.emitLoading(initialValue: T) {
    emit(Resource(ResourceStatus.LOADING, initialValue, null))
}
