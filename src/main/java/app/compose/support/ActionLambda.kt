/*
 * Adapts a stored no-argument action to a one-argument function, and kind selects what it does: a
 * key lookup in a provider, a type-checked call that returns Unit, or a plain call that returns
 * the action's result.
 */
package app.compose.support

import kotlin.jvm.internal.Lambda

class ActionLambda(
    private val action: () -> Any?,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Index of the item whose key equals the given needle, or -1.
                val provider = action() as ListItemProvider
                val count = provider.itemCount
                var index = 0
                while (index < count) {
                    if (provider.getKey(index) == value) return index
                    index++
                }
                -1
            }
            1, 2 -> {
                // The cast only enforces the argument type, and a wrong type throws
                // ClassCastException before the action runs.
                value as ScreenEvent
                action()
                Unit
            }
            3 -> {
                value as Boolean
                action()
                Unit
            }
            else -> action()
        }
    }
}
