/*
 * Each collection reruns the block, then emits its result once as a success resource.
 */
package app.news

import app.resource.Resource
import app.resource.ResourceFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun safeResultFlowAlt(block: suspend () -> Any?): Flow<Resource<Any?>> = flow {
    emit(ResourceFactory.success(block()))
}
