/*
 * Kind 0 tests its argument for equality with value; other kinds return value.
 */
package app.lineup

class ValueLambda(
    val value: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> p1 == value
            else -> value
        }
    }
}
