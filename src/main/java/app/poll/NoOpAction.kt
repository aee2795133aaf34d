/*
 * A reusable no-argument action that does nothing, shared as NO_OP.
 */
package app.poll

class NoOpAction : () -> Unit {
    override fun invoke() = Unit
    companion object { val NO_OP = NoOpAction() }
}
