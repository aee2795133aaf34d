/*
 * Collects the flow until it completes, writing every emitted value into the produce-state value,
 * so the latest emission wins.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend fun CoroutineScope.collectFlowSuspend(
    state: ProduceStateScope<Any?>,
    flow: Flow<Any?>
) {
    flow.collect { value -> state.value = value }
}
