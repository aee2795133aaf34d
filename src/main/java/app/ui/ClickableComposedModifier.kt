/*
 * Builds a clickable modifier for a composed element. It reads the indication from
 * IndicationLocals.localIndication and keeps one y.m_2 across calls in the composer's stored slot.
 * Both go to androidx.compose.foundation.a_2.g together with enabled, label, role and onClick.
 */
package app.ui

class ClickableComposedModifier(
    private val enabled: Boolean,
    private val label: String?,
    private val role: u1.g_2,
    private val onClick: Function0<Unit>
) : Function3<w0.o_2, l0.m_2, Int, w0.o_2> {
    override fun invoke(receiver: w0.o_2, composer: l0.m_2, changed: Int): w0.o_2 {
        val composerImpl = composer as l0.b0_2
        composerImpl.a0(-756081143)
        val modifier = w0.l_2.c
        val indication = composerImpl.l(IndicationLocals.localIndication) as IndicationEffect
        composerImpl.a0(-492369756)
        // Remembered interaction source, created on first composition
        var interactionSource = composerImpl.E()
        // When E returns the sentinel l0.l_2.A, a new y.m_2 is created and passed to m0; otherwise
        // the object E returned is reused.
        if (interactionSource == l0.l_2.A) {
            interactionSource = y.m_2()
            composerImpl.m0(interactionSource)
        }
        composerImpl.t(false)
        val result = androidx.compose.foundation.a_2.g(
            modifier,
            interactionSource as y.m_2,
            indication,
            enabled,
            label,
            role,
            onClick
        )
        composerImpl.t(false)
        return result
    }
}
