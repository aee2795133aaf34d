/*
 * Awaits the state lambda, then emits its result wrapped by Resource.success.
 */
package app.playerprofile

import kotlinx.coroutines.flow.FlowCollector
import app.resource.Resource

suspend fun FlowCollector<Resource<Any?>>.collectProfileState(state: suspend () -> Any?) =
    emit(Resource.success(state()))
