/*
 * Carries a fixed set of controller, layout and slot arguments and forwards them unchanged to
 * l5.f_2.h whenever it is invoked with an l0.m_2 and an Int.
 */
package app.ui.screens

import l4.e0_2

class ComposeDelegateWrapper(
    val controller: e0_2,
    val config: l4.b0_2,
    val modifier: w0.o_2,
    val alignment: w0.d_2,
    val headerSlot: (Any?) -> Any?,
    val bodySlot: (Any?) -> Any?,
    val footerSlot: (Any?) -> Any?,
    val overlaySlot: (Any?) -> Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Both branches take the same path, so kind has no effect here; p2 must still be a Number.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0, 1 -> invoke(p1 as l0.m_2, (p2 as Number).toInt())
            else -> invoke(p1 as l0.m_2, (p2 as Number).toInt())
        }
    }

    fun invoke(m: l0.m_2, i: Int): Unit {
        // The incoming Int is ignored. changedFlags has bit 0 set before going through l5.f_2.u0,
        // so 4 becomes 5, while defaultFlags passes through as is.
        l5.f_2.h(
            controller,
            config,
            modifier,
            alignment,
            headerSlot,
            bodySlot,
            footerSlot,
            overlaySlot,
            m,
            l5.f_2.u0(changedFlags or 1),
            defaultFlags
        )
    }
}
