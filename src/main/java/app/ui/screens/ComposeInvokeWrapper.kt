/*
 * Holds a title, a subtitle, a controller, layout values and five slot arguments, and passes them
 * all to l5.f_2.g on each invocation.
 */
package app.ui.screens

import l4.e0_2

class ComposeInvokeWrapper(
    val controller: e0_2,
    val title: String,
    val modifier: w0.o_2,
    val alignment: w0.d_2,
    val subtitle: String,
    val headerSlot: (Any?) -> Any?,
    val bodySlot: (Any?) -> Any?,
    val footerSlot: (Any?) -> Any?,
    val overlaySlot: (Any?) -> Any?,
    val actionSlot: (Any?) -> Any?,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<l0.m_2, Int, Unit> {
    override fun invoke(m: l0.m_2, i: Int): Unit {
        // Like the delegate wrapper, it ignores i and sends changedFlags or 1 through l5.f_2.u0,
        // so 6 becomes 7.
        l5.f_2.g(
            controller,
            title,
            modifier,
            alignment,
            subtitle,
            headerSlot,
            bodySlot,
            footerSlot,
            overlaySlot,
            actionSlot,
            m,
            l5.f_2.u0(changedFlags or 1),
            defaultFlags
        )
    }
}
