// Library names (Compose runtime, Kotlin Intrinsics) that the decompiled files use under runtime.
@file:Suppress("unused")

package runtime

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias RecomposeScopeImpl = androidx.compose.runtime.ScopeUpdateScope
/** The restart lambda a scope runs on recomposition (ScopeUpdateScope.updateScope). */
var RecomposeScopeImpl.block: (Composer, Int) -> Unit get() = throw UnsupportedOperationException(); set(value) = updateScope(value)
typealias ValueState<T> = androidx.compose.runtime.State<T>
typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
typealias CompositionContext = androidx.compose.runtime.CompositionContext
typealias MonotonicFrameClock = androidx.compose.runtime.MonotonicFrameClock

object Intrinsics {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = jg.Intrinsics.checkNotNullParameter(value, name)
}

object Checks {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNull(value: Any?) = jg.Intrinsics.checkNotNull(value)
    @JvmStatic fun checkNotNullArgument(value: Any?, name: String) = jg.Intrinsics.checkNotNullParameter(value, name)
}

/** Ends the current group (a node when isNode). */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

object Effects {
    /** LaunchedEffect(key) running block (a suspend CoroutineScope function), called with the composer by hand. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(key: Any?, block: Any, composer: androidx.compose.runtime.Composer) =
        l0.composeWith(composer) { androidx.compose.runtime.LaunchedEffect(key) { (block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) } }
}
