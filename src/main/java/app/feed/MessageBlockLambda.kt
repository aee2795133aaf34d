/*
 * Either draws a message block itself or forwards to another renderer, depending on kind. Kind 0
 * reads colours from LocalAppColors and applies the background to the stored modifier. It then
 * emits a title read through titleRes, a row built from FeedComposables.rowContent, and the
 * messageRes string passed to l3_2.b with a cached click. Kinds 1 to 5 and any other value each
 * forward to a different external call, reusing titleRes and messageRes as numeric arguments.
 */
package app.feed

import app.theme.AppColors
import app.theme.LocalAppColors
import com.google.android.gms.internal.measurement.l3_2
import kotlin.jvm.internal.Lambda
import l0.u2_2
import l0.w1_2

class MessageBlockLambda(
    val modifier: w0.o_2,
    val onClick: () -> Unit,
    val titleRes: Int,
    val messageRes: Int,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 0, the only kind that reads titleRes and messageRes through dh.f0_2.f1.
     */
    constructor(modifier: w0.o_2, titleRes: Int, messageRes: Int, onClick: () -> Unit) :
        this(modifier, onClick, titleRes, messageRes, 0)

    override fun invoke(obj0: Any?, obj1: Any?): Any? {
        invoke(obj0 as l0.m_2, (obj1 as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: l0.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // Skipping is considered only when changed and 0xb equals 2, so changed 2
                // qualifies but 3 does not. When it qualifies, B() decides whether U() is called
                // and the block returns.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as l0.b0_2
                    if (skipping.B()) {
                        skipping.U()
                        return
                    }
                }
                val impl = composer as l0.b0_2
                impl.a0(-2023737966)
                val colors = impl.l(LocalAppColors) as AppColors
                impl.t(false)
                val drawDefaultBg = androidx.compose.foundation.a_2.d(modifier, colors.background, b1.f0_2.a)
                // Column: title, horizontal row, spacer, action button, spacer
                impl.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, impl)
                impl.a0(-1323940314)
                val keyHash = impl.N
                val localMap: w1_2 = impl.o()
                val factory = q1.l_2.b
                val content = androidx.compose.ui.layout.a_2.l(drawDefaultBg)
                if (impl.a !is l0.e_2) {
                    d5.i0_2.l0()
                }
                impl.d0()
                // The M flag picks between n(factory) and o0(). The same flag, or E() differing
                // from keyHash, makes q1.g0_2.m run with keyHash.
                if (impl.M) {
                    impl.n(factory)
                } else {
                    impl.o0()
                }
                d5.i0_2.s0(impl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(impl, localMap, q1.l_2.d)
                val setKeyHash = q1.l_2.f
                if (impl.M || impl.E() != keyHash) {
                    q1.g0_2.m(keyHash, impl, keyHash, setKeyHash)
                }
                q1.g0_2.n(0, content, u2_2(impl), impl, 2058660585)
                val title = dh.f0_2.f1(titleRes, impl)
                val companion = w0.l_2.c
                val spacing = 16f
                l3_2.v(0, 0, impl, androidx.compose.foundation.layout.a_2.q(companion, spacing, spacing, 0.0f, spacing, 4), title)
                d5.i0_2.t(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f), null,
                    androidx.compose.foundation.layout.a_2.c(spacing, 0.0f, 0.0f, 0.0f, 14), false, null, null, null,
                    false, FeedComposables.rowContent, impl, 100663686, 250
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(companion, spacing), impl, 6)
                val message = dh.f0_2.f1(messageRes, impl)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(companion, spacing, 0.0f, 2)
                // The click passed to l3_2.b is the value read by E(), rebuilt as f0.g_2(onClick,
                // 8) and stored only when h(onClick) is true or the read value is the l0.l_2.A
                // object.
                impl.a0(1427420111)
                val clickChanged = impl.h(onClick)
                var remembered = impl.E()
                if (clickChanged || remembered === l0.l_2.A) {
                    remembered = f0.g_2(onClick, 8)
                    impl.m0(remembered)
                }
                val clickAction = remembered as () -> Unit
                impl.t(false)
                l3_2.b(message, buttonModifier, clickAction, impl, 48, 0)
                q1.g0_2.r(companion, spacing, impl, 6, false)
                q1.g0_2.p(impl, true, false, false)
            }
            // Every branch from here on passes titleRes, ORed with 1 and run through l5.f_2.u0,
            // where ContentLambda passes changed, and passes messageRes last, where ContentLambda
            // passes defaults.
            1 -> dh.f0_2.i(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
            2 -> dh.f0_2.E(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
            3 -> s9.a_2.f(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
            4 -> d5.i0_2.l(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
            5 -> dh.f0_2.F(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
            else -> l3_2.z(modifier, onClick, composer, l5.f_2.u0(titleRes or 1), messageRes)
        }
    }
}
