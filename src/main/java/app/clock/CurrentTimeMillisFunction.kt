/*
 * Supplies System.currentTimeMillis() wherever a no-argument () -> Long clock is expected.
 */
package app.clock

object CurrentTimeMillisFunction : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
