/*
 * Supplies a lambda that fails with IllegalStateException naming the missing provider; kinds 0 to
 * 2 pick a message, and any other kind gets the typography one.
 */
package app.theme3

/** Lazily throws missing bridge provider errors. */
class MissingProviderLambda(private val kind: Int) : () -> Nothing {
    override fun invoke(): Nothing {
        when (kind) {
            0 -> error("No BridgeStyles provided")
            1 -> error("No BridgeThemeColors provided")
            2 -> error("No BridgeThemeScope provided")
            else -> error("No BridgeTypography provided")
        }
    }
}
