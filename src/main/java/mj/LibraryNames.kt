// Library names (kotlinx.coroutines) that the decompiled files use.
@file:Suppress("unused")

package mj

typealias c0_2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** AnimatedVisibility(visible, enter, exit, content), which this bag also holds. */
object d0_2 {
    @androidx.compose.runtime.Composable fun d(visible: Boolean, enter: androidx.compose.animation.EnterTransition, exit: androidx.compose.animation.ExitTransition, content: @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit) = androidx.compose.animation.AnimatedVisibility(visible, enter = enter, exit = exit, content = content)
}
