/*
 * Runs one of three actions chosen by kind, using up to five captured values. Kind 0 registers a
 * result callback and keeps the launcher, kind 1 navigates to a back stack entry, and other kinds
 * build a content transition. Kind 1 keeps state across calls in Ref boxes; the other kinds use a
 * shared map.
 */
package app.lambda

import android.os.Bundle
import animation.ContentTransition
import animation.EnterAnimation
import animation.ExitAnimation
import animation.TransitionScope
import common.CommonFunctions
import contract.ResultContract
import kotlin.jvm.internal.Ref
import navcompose.ComposeNavigation
import navigation.BackStackEntry
import navigation.NavigationController
import result.ResultRegistry
import runtime.ValueState

class ChoiceLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val fontWeight = arg1 as LauncherHolder
            val fontVariation = arg2 as ResultRegistry
            val weight = (arg3 as String)
            val style = arg4 as ResultContract
            val resourceLoader = arg5 as ValueState
            // The key is arg3 and results go to a callback over arg5. The new launcher replaces
            // any launcher the holder already had.
            fontWeight.launcher = fontVariation.register(weight, style, ResultCallback(resourceLoader, 0))
            DisposeResult(fontWeight, 0)
        }
        1 -> {
            val composeBackStackEntry = (p0 as BackStackEntry)
            val shouldAnimatePush = (arg1 as Ref.BooleanRef)
            shouldAnimatePush.element = true
            val backStackEntries = (arg2 as List<BackStackEntry?>)
            val previousIndex = backStackEntries.indexOf(composeBackStackEntry)
            val previousEntries: List<BackStackEntry?>
            if (previousIndex != -1) {
                val prevIndex = (arg3 as Ref.IntRef)
                // Sends every entry from the saved start up to and including this one, then moves
                // the start past it. With start 0 and the entry at index 1 of [a, b, c], [a, b] is
                // sent and start becomes 2. The start must not exceed the found index + 1.
                previousEntries = backStackEntries.subList(prevIndex.element, previousIndex + 1)
                prevIndex.element = previousIndex + 1
            } else {
                // An entry that is not in the list sends no earlier entries and leaves the saved
                // start unchanged.
                previousEntries = emptyList()
            }
            val controller = arg4 as NavigationController
            controller.navigate((composeBackStackEntry.destination), (arg5 as Bundle?), composeBackStackEntry, previousEntries)
            Unit
        }
        else -> {
            val navBackStackEntry = (p0 as TransitionScope)
            if (((arg5 as ValueState).value as List<*>).contains(navBackStackEntry.initialState())) {
                val waitingTransitions = (arg1 as MutableMap<Any?, Any?>)
                // A missing value defaults to 0f and is stored under the initial entry's id. An
                // existing value is read unchanged.
                val previous =
                    waitingTransitions[(navBackStackEntry.initialState() as BackStackEntry).id] as Float? ?: 0f.also {
                        waitingTransitions[(navBackStackEntry.initialState() as BackStackEntry).id] = it
                    }
                // Moving between different entries shifts the value by one, down when popping and
                // up otherwise, so 2f becomes 1f on a pop and 3f on a push.
                val anim = if ((navBackStackEntry.targetState() as BackStackEntry).id != (navBackStackEntry.initialState() as BackStackEntry).id) {
                    if ((arg2 as ComposeNavigation).isPopBackStack.value as Boolean) previous - 1f else previous + 1f
                } else {
                    previous
                }
                waitingTransitions[(navBackStackEntry.targetState() as BackStackEntry).id] = anim
                ContentTransition(
                    (arg3 as Function1<TransitionScope, EnterAnimation>).invoke(navBackStackEntry),
                    (arg4 as Function1<TransitionScope, ExitAnimation>).invoke(navBackStackEntry),
                    anim,
                    8
                )
            } else {
                // No enter or exit animation is used once the initial entry has left the state's
                // list.
                CommonFunctions.transitionOf(EnterAnimation.NONE, ExitAnimation.NONE)
            }
        }
    }
}
