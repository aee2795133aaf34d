/*
 * Holds a label, a modifier and two change values. On invoke it forwards them to one of six calls
 * chosen by kind, always with the lowest bit of changed set.
 */
package bridge.web

import com.google.android.gms.internal.measurement.l3_2
import d5.i0_2
import app.ui.compose.f0_2
import l0.m_2
import app.work.store.f_2
import w0.o_2

class FormContentLambda(
    private val label: String,
    private val modifier: o_2,
    private val changed: Int,
    private val changedBits: Int,
    private val kind: Int,
) : (m_2, Int) -> Unit {
    /**
     * Takes modifier before label and reorders the two for the primary constructor.
     */
    constructor(
        modifier: o_2,
        label: String,
        changed: Int,
        changedBits: Int,
        kind: Int,
    ) : this(label, modifier, changed, changedBits, kind)

    override fun invoke(composer: m_2, value: Int) {
        // Forcing bit 1 means changed = 6 becomes 7, while 7 stays 7.
        val bits = changed or 1
        when (kind) {
            0 -> i0_2.h(f_2.u0(bits), changedBits, composer, modifier, label)
            1 -> f0_2.g(f_2.u0(bits), changedBits, composer, modifier, label)
            2 -> f0_2.n(f_2.u0(bits), changedBits, composer, modifier, label)
            3 -> l3_2.h(f_2.u0(bits), changedBits, composer, modifier, label)
            4 -> l3_2.u(f_2.u0(bits), changedBits, composer, modifier, label)
            else -> l3_2.v(f_2.u0(bits), changedBits, composer, modifier, label)
        }
    }
}
