/*
 * Suspendable block, run in a CoroutineScope, that scrolls the list held by an AnimatableState by
 * targetValue using animateScrollBy. invoke builds a fresh copy through create and starts it.
 * invokeSuspend is a small state machine keyed by label, so a resume after suspension finishes the
 * block instead of scrolling again.
 */
package app.compose.support

import androidx.compose.foundation.gestures.animateScrollBy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class AnimateFloatSuspendLambda(
    private val state: AnimatableState,
    private val targetValue: Float,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AnimateFloatSuspendLambda(state, targetValue, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as AnimateFloatSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // label is set before the call so that, if animateScrollBy suspends, the later
                // resume lands in the second branch, which only rethrows a failure.
                label = 1
                if (animateScrollBy(state.listState, targetValue, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
