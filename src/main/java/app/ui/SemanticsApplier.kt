/*
 * Fills a semantics receiver with a fixed set of entries: a true flag, the mapping, the indicator,
 * an action for each non-null callback, and the role. Which key receives the indicator depends on
 * expanded.
 */
package app.ui

class SemanticsApplier(
    private val mapping: (Any?) -> Any?,
    private val expanded: Boolean,
    private val indicator: u1.h_2,
    private val onSelect: Function2<*, *, *>?,
    private val onLongSelect: Function1<*, *>?,
    private val semanticsRole: u1.b_2
) : Function1<u1.v_2, Unit> {
    override fun invoke(receiver: u1.v_2) {
        u1.r_2.l.a(receiver, u1.t_2.a[6], true)
        val configuration = receiver as u1.j_2
        configuration.r(u1.r_2.A, mapping)
        // Each call sets exactly one of the two indicator keys, chosen by expanded.
        if (expanded) {
            u1.r_2.p.a(receiver, u1.t_2.a[9], indicator)
        } else {
            u1.r_2.o.a(receiver, u1.t_2.a[8], indicator)
        }
        // Each callback is wrapped in u1.a_2 with a null first argument, and a null callback adds
        // no action entry.
        if (onSelect != null) {
            configuration.r(u1.i_2.d, u1.a_2(null, onSelect))
        }
        if (onLongSelect != null) {
            configuration.r(u1.i_2.e, u1.a_2(null, onLongSelect))
        }
        u1.r_2.f.a(receiver, u1.t_2.a[16], semanticsRole)
    }
}
