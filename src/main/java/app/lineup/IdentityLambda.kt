/*
 * Returns its argument unchanged; one shared instance serves all callers.
 */
package app.lineup

object IdentityLambda : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
