/*
 * Converts one untyped argument according to a fixed arity: 0 casts to Receiver and returns Unit,
 * 1 casts to Number and returns null, and any other arity builds an IntPair.
 */
package app.functions

import scope.Receiver

class ArgCountLambda(private val arity: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (arity) {
            0 -> {
                arg as Receiver
                Unit
            }
            1 -> {
                (arg as Number).toInt()
                null
            }
            else -> {
                // Needs a list whose first two items are Numbers; a shorter list or a wrong type
                // throws, and toInt truncates fractions.
                arg as List<*>
                IntPair(
                    (arg[0] as Number).toInt(),
                    (arg[1] as Number).toInt()
                )
            }
        }
    }

    companion object {
        val ZERO_ARG = ArgCountLambda(0)
        val ONE_ARG = ArgCountLambda(1)
        val TWO_ARG = ArgCountLambda(2)
    }
}
