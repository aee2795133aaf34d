package compose

import androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance, with the block before the tracked flag. */
object ComposeLambdaFactory {
    fun composableLambdaInstance(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
}
