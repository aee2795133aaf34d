/*
 * Holds one fixed set of arguments and, when invoked with a composer, forwards them to d5.i0_2.i
 * for kind 0 or d5.i0_2.k for any other kind. The untyped two-argument invoke casts its inputs and
 * delegates to the typed one. The typed invoke ignores its Int and passes changed with its lowest
 * bit set, through l5.f_2.u0.
 */
package app.feed

import kotlin.jvm.internal.Lambda

class ActionBlockLambda(
    val modifier: w0.o_2,
    val textResId: Int,
    val iconResId: Int,
    val onClick: () -> Unit,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(obj0: Any?, obj1: Any?): Any? {
        invoke(obj0 as l0.m_2, (obj1 as Number).toInt())
        return Unit
    }

    fun invoke(composer: l0.m_2, ignored: Int) {
        when (this.kind) {
            0 -> d5.i0_2.i(
                this.modifier,
                this.textResId,
                this.iconResId,
                this.onClick,
                composer,
                l5.f_2.u0(this.changed or 1),
                this.defaults
            )

            else -> d5.i0_2.k(
                this.modifier,
                this.textResId,
                this.iconResId,
                this.onClick,
                composer,
                l5.f_2.u0(this.changed or 1),
                this.defaults
            )
        }
    }
}
