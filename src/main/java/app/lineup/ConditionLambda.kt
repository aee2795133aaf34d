/*
 * Kind 0 tests whether its argument differs from the transition's current target value; other
 * kinds return a new DisposeResult.
 */
package app.lineup

import effects.DisposeResult
import transitions.StateTransition

class ConditionLambda(
    val scope: StateTransition,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 != scope.targetStateHolder.value
            else -> DisposeResult(scope, 2)
        }
    }
}
