/*
 * No-argument function that does nothing, exposed as two distinct shared instances.
 */
package app.ui.compose2

internal class EmptyAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        val INSTANCE = EmptyAction()
        val INSTANCE_ALT = EmptyAction()
    }
}
