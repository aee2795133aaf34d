/*
 * Returns a new random UUID string for kind 0 and null for any other kind. The companion holds one
 * shared instance each for kinds 0, 1 and 2.
 */
package app.lambda

import java.util.UUID

class RandomIdSupplier(
    val kind: Int,
) : () -> String? {
    companion object {
        @JvmField
        val UUID_SUPPLIER = RandomIdSupplier(0)
        @JvmField
        val NULL_SUPPLIER = RandomIdSupplier(1) // Effectively null
        @JvmField
        val NULL_SUPPLIER_ALT = RandomIdSupplier(2) // Effectively null
    }

    override fun invoke(): String? = when (kind) {
        0 -> UUID.randomUUID().toString()
        else -> null
    }
}
