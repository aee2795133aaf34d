/*
 * Ignores its argument and returns t0_2.e applied to bg.b_2.o0(700, 0, null, 6) and 2.
 */
package app.ui.screens

import app.lineup.t0_2
import app.lineup.x_2

object EndSpecLambda : Function1<x_2, Any> {
    override fun invoke(x: x_2): Any = t0_2.e(bg.b_2.o0(700, 0, null, 6), 2)
}
