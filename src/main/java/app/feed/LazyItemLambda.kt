/*
 * Renders the entry of items at a given index, with kind choosing which entry type to cast to and
 * which call receives it. The four-argument invoke unboxes its inputs and delegates to the typed
 * invoke. That invoke builds a dirty mask from changed and the composer, may return early, and
 * otherwise dispatches on kind. Kinds 0, 1, 3 and 4 pass a click handler cached in the composer,
 * while kind 2 and any kind above 4 pass onItemClick directly.
 */
package app.feed

import app.model.BlockEntry
import app.model.CardEntry
import app.model.LinkEntry
import app.model.SectionEntry
import com.google.android.gms.internal.measurement.l3_2
import kotlin.jvm.internal.Lambda

class LazyItemLambda(
    val items: List<*>,
    val onItemClick: (Any?) -> Unit,
    val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(obj0: Any?, obj1: Any?, obj2: Any?, obj3: Any?): Any? {
        invoke(
            obj0 as androidx.compose.foundation.lazy.a_2,
            (obj1 as Number).toInt(),
            obj2 as l0.m_2,
            (obj3 as Number).toInt()
        )
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: l0.m_2, changed: Int) {
        val empty = l0.l_2.A
        val modifier4 = w0.l_2.c
        var dirty = changed
        // Each bit group is filled in only when changed leaves it zero: under 0xe it is 4 if
        // f(scope) returns true, else 2, and under 0x70 it is 32 or 16 from d(index).
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as l0.b0_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as l0.b0_2).d(index)) 32 else 16)
        }
        // An early return needs the masked bits to equal exactly 146 (0x92) and B() to return
        // true. For example, changed 0x80 with f and d both false gives 0x80 or 2 or 16 = 146, so
        // U() is called and nothing renders.
        if ((dirty and 0x2db) == 146) {
            val skipping = composer as l0.b0_2
            if (skipping.B()) {
                skipping.U()
                return
            }
        }
        // Each branch casts items[index] to the type it expects, so a mismatched element throws
        // ClassCastException and an index outside items throws IndexOutOfBoundsException.
        when (this.kind) {
            0 -> {
                val obj = this.items[index] as CardEntry
                val m = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.l(modifier4, 280f), 0.0f, 0.0f, 16f, 0.0f, 11
                )
                val impl = composer as l0.b0_2
                // The handler used is the value read by E(), unless h(onItemClick) returned true
                // or that value is the l0.l_2.A object. In that case u.r0_2(9, onItemClick)
                // replaces it and m0 stores it. Kinds 1, 3 and 4 repeat this with their own keys
                // and tags 11, 22 and 23.
                impl.a0(737308126)
                val clickChanged = impl.h(this.onItemClick)
                var remembered = impl.E()
                if (clickChanged || remembered === empty) {
                    remembered = u.r0_2(9, this.onItemClick)
                    impl.m0(remembered)
                }
                val click = remembered as (Any?) -> Unit
                impl.t(false)
                l3_2.A(m, obj, click, composer, 70, 0)
            }

            1 -> {
                val obj = this.items[index] as CardEntry
                val m = androidx.compose.foundation.layout.a_2.o(modifier4, 16f, 0.0f, 2)
                val impl = composer as l0.b0_2
                impl.a0(1997375272)
                val clickChanged = impl.h(this.onItemClick)
                var remembered = impl.E()
                if (clickChanged || remembered === empty) {
                    remembered = u.r0_2(11, this.onItemClick)
                    impl.m0(remembered)
                }
                val click = remembered as (Any?) -> Unit
                impl.t(false)
                l3_2.g(m, obj, click, composer, 70, 0)
            }

            2 -> {
                val obj = this.items[index] as CardEntry
                // This branch uses the same call and layout as kind 1, but hands onItemClick
                // straight through instead of a cached wrapper.
                l3_2.g(
                    androidx.compose.foundation.layout.a_2.o(modifier4, 16f, 0.0f, 2),
                    obj,
                    this.onItemClick,
                    composer,
                    70,
                    0
                )
            }

            3 -> {
                val obj = this.items[index] as SectionEntry
                val endDp = 16f
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier4, endDp), composer, 6)
                val m = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier4, 1.0f), endDp, 0.0f, 2
                )
                val impl = composer as l0.b0_2
                impl.a0(-675693496)
                val clickChanged = impl.h(this.onItemClick)
                var remembered = impl.E()
                if (clickChanged || remembered === empty) {
                    remembered = u.r0_2(22, this.onItemClick)
                    impl.m0(remembered)
                }
                val click = remembered as (Any?) -> Unit
                impl.t(false)
                // The flag expression always yields 0x30, because dirty and 0xe is at most 14 and
                // shifting right by 3 leaves 0 or 1, which masking with 0xe clears. For example,
                // 14 shr 3 = 1, 1 and 0xe = 0, and 0 or 0x30 = 48. Kind 4 uses the same
                // expression.
                d5.i0_2.A(obj, m, click, composer, (((dirty and 0xe) shr 3) and 0xe) or 0x30, 0)
            }

            4 -> {
                val obj = this.items[index] as BlockEntry
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier4, 32f), composer, 6)
                val m = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier4, 1.0f), 16f, 0.0f, 2
                )
                val impl = composer as l0.b0_2
                impl.a0(-675693165)
                val clickChanged = impl.h(this.onItemClick)
                var remembered = impl.E()
                if (clickChanged || remembered === empty) {
                    remembered = u.r0_2(23, this.onItemClick)
                    impl.m0(remembered)
                }
                val click = remembered as (Any?) -> Unit
                impl.t(false)
                d5.i0_2.y(obj, m, click, composer, (((dirty and 0xe) shr 3) and 0xe) or 0x30, 0)
            }

            else -> {
                // Any kind above 4 casts the entry to LinkEntry and passes its content with the
                // uncached onItemClick to l3_2.D.
                l3_2.D(0, 2, composer, null, (this.items[index] as LinkEntry).content, this.onItemClick)
            }
        }
    }
}
