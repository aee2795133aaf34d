/*
 * Builds a flow block that emits one loading Resource holding the given id as data, which may be
 * null.
 */
package lorrilio

import app.resource.Resource
import app.resource.ResourceStatus
import kotlinx.coroutines.flow.FlowCollector

fun <T : Any> suspendSafelyEmittingLoading(
    competitionId: T?,
): suspend FlowCollector<Resource<T?>>.() -> Unit = {
		emit(Resource(ResourceStatus.LOADING, competitionId, null))
}
