/*
 * Passes the lifecycle and target state to jg.c_2.p0, together with a block that collects the flow
 * into this produce-state scope through repeatOnLifecycleSuspend using the given context.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

suspend fun ProduceStateScope<Any?>.lifecycleRepeatSuspend(
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>
) {
    val state = this
    jg.c_2.p0(lifecycle, lifecycleState) {
        repeatOnLifecycleSuspend(context, flow, state)
    }
}
