package app.playerprofile

import app.model.PlayerItem

/**
 * Per variant: ignores the given string, always yields null, or takes the first player of a list.
 */
class ElementSelector(private val variant: Int) : (Any?) -> Any? {
    companion object {
        const val NO_OP = 0
        const val ALWAYS_NULL = 1
    }

    override fun invoke(input: Any?): Any? = when (variant) {
        NO_OP -> {
            // Throws on null or non-String input; otherwise the value is discarded.
            input as String
            Unit
        }
        ALWAYS_NULL -> null
        else -> (input as List<PlayerItem>?)?.firstOrNull()
    }
}
