package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compose runtime helpers under the names the decompiled screens use. */
object ComposeHelpers {
    /** A restartable composable lambda (runtime's composableLambda) around a (Composer, Int) function. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
