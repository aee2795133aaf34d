package app.ui

import app.ui.j0
import app.ui.k_2

/**
 * Layout measure lambda; INSET and OUTSET are the two instances.
 */
class LayoutMeasureLambda(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return measureLayout(p1 as o1.k0_2, p2 as o1.g0_2, (p3 as j2.a_2).a)
    }

    /**
     * The child is measured with the incoming constraints unchanged. Only the reported size moves
     * by twice the offset, and k_2 receives px and the kind for placement.
     */
    fun measureLayout(scope: o1.k0_2, measurable: o1.g0_2, constraints: Long): o1.i0_2 {
        val placeable = measurable.d(constraints)
        when (kind) {
            0 -> {
                // With px 8, a 100 by 50 placeable reports 84 by 34.
                val px = scope.M(j0.a * 2)
                return scope.F(placeable.S() - px, placeable.Q() - px, emptyMap(), k_2(placeable, px, 0))
            }
            else -> {
                val px = scope.M(j0.a * 2)
                return scope.F(placeable.A + px, placeable.B + px, emptyMap(), k_2(placeable, px, 1))
            }
        }
    }

    companion object {
        /** Reports the placeable's size reduced by twice the offset. */
        @JvmField
        val INSET = LayoutMeasureLambda(0)
        /** Reports the placeable's size enlarged by twice the offset. */
        @JvmField
        val OUTSET = LayoutMeasureLambda(1)
    }
}
