/*
 * Builds a flow block that emits block's result as a success; exceptions thrown by block are not
 * caught.
 */
package lorrilio

import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

fun <T : Any> suspendSafelyEmittingResult(
    block: suspend () -> T,
): suspend FlowCollector<Resource<T>>.() -> Unit = {
		emit(Resource.success(block()))
}
