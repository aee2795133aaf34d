// Library names that the decompiled files use: d5.i0_2 is an R8 bag of Compose runtime helpers.
@file:Suppress("unused", "UNCHECKED_CAST")

package d5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object i0_2 {
    /** Updater.set: writes value to the node through block when it is new or changed. */
    @JvmStatic fun <V> s0(composer: Composer, value: V, block: Function2<Any?, V, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(V) -> Unit)
        }
    }
    /** invalidApplier(). */
    @JvmStatic fun l0(): Nothing = throw IllegalStateException("Invalid applier")
    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic fun T(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
    /** composableLambda(composer, key, tracked = true, block), remembered in the composition. */
    @JvmStatic fun S(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
