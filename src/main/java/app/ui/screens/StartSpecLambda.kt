/*
 * Same shape as EndSpecLambda but applies t0_2.d instead of t0_2.e.
 */
package app.ui.screens

import app.lineup.t0_2
import app.lineup.x_2

object StartSpecLambda : Function1<x_2, Any> {
    override fun invoke(x: x_2): Any = t0_2.d(bg.b_2.o0(700, 0, null, 6), 2)
}
