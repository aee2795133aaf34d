/*
 * Supplies one of three values chosen by kind: null for 0, the shared
 * DefaultProvidedValue.instance for 1, and a newly built OverscrollConfiguration for any other
 * kind.
 */
package app.ui

class ConfigurationFactory(
    private val kind: Int
) : Function0<Any?> {
    /**
     * Each companion instance fixes one kind, so together they reach all three branches.
     */
    companion object {
        val DEFAULT_INSTANCE = ConfigurationFactory(kind = 1)
        val NEW_CONFIGURATION = ConfigurationFactory(kind = 2)
        val NULL_INSTANCE = ConfigurationFactory(kind = 0)
    }

    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> {
                null
            }
            1 -> {
                DefaultProvidedValue.instance
            }
            else -> {
                OverscrollConfiguration()
            }
        }
    }
}
