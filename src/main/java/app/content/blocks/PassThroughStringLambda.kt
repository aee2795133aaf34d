/*
 * Maps a string either to itself or to null, depending only on the integer index fixed when the
 * instance is constructed.
 */
package app.content.blocks

// Variants 2, 4 and 10 yield null; every other variant returns its input unchanged.
class PassThroughStringLambda(val index: Int) : (String) -> Any? {
    /**
     * Fourteen shared instances cover indices 0 to 13; an instance built with any other index, say
     * 20, falls to the else branch and passes its input through.
     */
    companion object {
        val VARIANT_0 = PassThroughStringLambda(0)
        val VARIANT_1 = PassThroughStringLambda(1)
        val VARIANT_2 = PassThroughStringLambda(2)
        val VARIANT_3 = PassThroughStringLambda(3)
        val VARIANT_4 = PassThroughStringLambda(4)
        val VARIANT_5 = PassThroughStringLambda(5)
        val VARIANT_6 = PassThroughStringLambda(6)
        val VARIANT_7 = PassThroughStringLambda(7)
        val VARIANT_8 = PassThroughStringLambda(8)
        val VARIANT_9 = PassThroughStringLambda(9)
        val VARIANT_10 = PassThroughStringLambda(10)
        val VARIANT_11 = PassThroughStringLambda(11)
        val VARIANT_12 = PassThroughStringLambda(12)
        val VARIANT_13 = PassThroughStringLambda(13)
    }

    override fun invoke(p1: String): Any? = when (index) {
        2, 4, 10 -> null
        else -> p1
    }
}
