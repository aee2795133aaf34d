/*
 * Emits one LOADING Resource holding the initial value, with null as its third argument.
 */
package app.playerprofile

import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource
import app.resource.ResourceStatus

suspend fun FlowCollector<Resource<Any?>>.emitLoading(initialValue: Any?) =
    emit(Resource(ResourceStatus.LOADING, initialValue, null))
