/*
 * Re-calls d5.i0_2.H with the stored arguments plus the given composer, passing changed with its
 * lowest bit set through l5.f_2.u0 and defaults last.
 */
package app.feed

import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: w0.o_2,
    val extraFlags: Int,
    val flags: Int,
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(obj0: Any?, obj1: Any?): Any? {
        val composer = obj0 as l0.m_2
        (obj1 as Number).toInt()
        d5.i0_2.H(
            modifier,
            extraFlags,
            flags,
            items,
            onItemClick,
            onClick,
            composer,
            l5.f_2.u0(changed or 1),
            defaults
        )
        return Unit
    }
}
