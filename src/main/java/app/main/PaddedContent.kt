/*
 * Fills its slot by passing z.u_2.a the value of c_2.e(w0.l_2.c, 1f), unless the changed bits and
 * B() let it call U() and skip.
 */
package app.main

import kotlin.jvm.internal.Lambda
import l0.B
import l0.U

class PaddedContent(arity: Int) : Lambda<Unit>(arity), (z.b0_2, l0.m_2, Int) -> Unit {

    override fun invoke(scope: z.b0_2, composer: l0.m_2, changed: Int) {
        // Nothing to recompose when the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as l0.b0_2).B()) {
            (composer as l0.b0_2).U()
        } else {
            z.u_2.a(androidx.compose.foundation.layout.c_2.e(w0.l_2.c, 1f), composer, 6)
        }
    }

    companion object {
        /**
         * The single shared instance is built with arity 3, which matches the three parameters of
         * invoke.
         */
        @JvmField val INSTANCE = PaddedContent(3)
    }
}
