// Library names (Kotlin Intrinsics; jg.c_2 is an R8 bag) that the decompiled files use.
@file:Suppress("unused")

package jg

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.repeatOnLifecycle
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope

/**
 * These null checks throw with the same messages as Kotlin's own. areEqual and l are plain ==
 * comparisons, so two nulls count as equal.
 */
object Intrinsics {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun l(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun checkNotNull(value: Any?) { if (value == null) throw NullPointerException() }
    @JvmStatic fun checkNotNullParameter(value: Any?, name: String) { if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name") }
    @JvmStatic fun u(value: Any?, name: String) = checkNotNullParameter(value, name)
    /**
     * The message names the expression. For example, a null from foo() throws "foo() must not be
     * null".
     */
    @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) { if (value == null) throw NullPointerException("$expression must not be null") }
    @JvmStatic fun t(value: Any?, expression: String) = checkNotNullExpressionValue(value, expression)
    /**
     * Always throws, so callers can use it wherever an expression of type Nothing is needed.
     */
    @JvmStatic fun E0(name: String): Nothing = throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/**
 * Each check here, and E0, forwards to Intrinsics, so messages and behaviour match it.
 */
object c_2 {
    @JvmStatic fun l(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun N(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun u(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun t(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun q(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun E0(name: String): Nothing = Intrinsics.E0(name)
    /** kotlin.io closeFinally. */
    @JvmStatic fun x(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        // A null closeable is skipped. With no pending cause, a failing close propagates.
        // Otherwise the close failure is added to cause as suppressed instead of being thrown.
        if (cause == null) closeable.close() else try { closeable.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
    /** Font(resId, weight). */
    @JvmStatic fun c(resId: Int, weight: FontWeight): Font = Font(resId, weight)
    /** Lifecycle.repeatOnLifecycle(state, block). */
    /** viewModel(modelClass, owner, key, factory, extras): the owner's view model of that class. */
    @JvmStatic fun L0(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Composer): ViewModel =
        ViewModelProvider.create(owner.viewModelStore, factory, extras).let { if (key == null) it[modelClass.kotlin] else it[key, modelClass.kotlin] }
    /**
     * Suspends until the lifecycle is destroyed. block runs each time the lifecycle reaches state
     * and is cancelled when it drops below.
     */
    @JvmStatic suspend fun p0(lifecycle: Lifecycle, state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) = lifecycle.repeatOnLifecycle(state, block)
}

/** Unit. */
object z_2 { @JvmField val a: Unit = Unit }
