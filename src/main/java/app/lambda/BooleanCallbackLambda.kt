/*
 * Applies the stored flag according to kind: 0 sets a back handler's enabled state, 1 calls a
 * boolean callback with the negated flag, and any other kind returns a new CallbackToggle.
 */
package app.lambda

import callbacks.PostCallback
import toggles.CallbackToggle

class BooleanCallbackLambda(
    val kind: Int,
    val arg: Any?,
    val flag: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        val value = flag
        return when (kind) {
            0 -> {
                val mutableState = arg as BackHandlerCallback
                // the setter also notifies the enabled-changed callback
                mutableState.isEnabled = value
                unit
            }
            1 -> {
                val onHasAudioChanged = arg as (Boolean) -> Unit
                // Negated, so a true flag reports false.
                onHasAudioChanged(!value)
                unit
            }
            else -> {
                val postCallback = arg as PostCallback
                CallbackToggle(postCallback, value)
            }
        }
    }
}
