/*
 * Builds a cold flow emitting a single LOADING resource that carries the given data.
 */
package app.news

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun loadingStateFlow(data: Any?): Flow<Resource<Any?>> = flow {
    emit(Resource(ResourceStatus.LOADING, data, null))
}
