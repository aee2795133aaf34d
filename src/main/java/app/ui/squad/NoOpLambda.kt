package app.ui.squad

import kotlin.jvm.functions.Function0

/** `() -> Unit` that does nothing. */
object NoOpLambda : Function0<Unit> {
    /**
     * Serves as a do-nothing callback for the sample content in ComposeContentLambda.
     */
    override fun invoke() {
    }
}
