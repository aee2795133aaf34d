/*
 * No-argument provider that always returns null, for slots that require a () -> Any?.
 */
package app.placeholder

object NullSupplier : () -> Any? {
    override fun invoke() = null
}
