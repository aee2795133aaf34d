/*
 * Collects the flow into the produce-state value in one of two ways: directly on the caller's
 * coroutine, or inside pg.f_2.V with the supplied context by way of collectFlowSuspend.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun CoroutineScope.repeatOnLifecycleSuspend(
    context: CoroutineContext,
    flow: Flow<Any?>,
    state: ProduceStateScope<Any?>
) {
    // EmptyCoroutineContext means no context override was passed, so collection stays where the
    // caller runs.
    if (context == EmptyCoroutineContext) {
        flow.collect { value -> state.value = value }
    } else {
        // Collect on the given context instead of the caller's one
        pg.f_2.V(context) {
            collectFlowSuspend(state, flow)
        }
    }
}
