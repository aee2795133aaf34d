/*
 * Dispatches on kind to one of several bodies, taking its two captured values from first and
 * second and its call arguments from p1, p2 and p3. Kind 1 applies a typeface span to a Spannable.
 * Kinds 2, 5 and 6 are forwarded to renderLazyItem, with p1 as the lazy scope. Every other kind
 * draws content through the composer in p2, using the change bits in p3. Several bodies keep a
 * derived object between calls: they reuse what impl.E() returns unless a tracked input changed or
 * that value is the l0.l_2.A sentinel.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import com.cysanix.updater.ui.compose.ForcedUpdateActivity
import app.tabrow.l6_2
import l0.r3_2
import l0.u2_2
import app.ui.j1_2
import app.ui.k1_2
import app.ui.n1_2
import app.ui.u1_2

/**
 * Compose screen lambda; the kind selects the body.
 */
class ComposeScreenLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = l0.l_2.A
        val modifier = w0.l_2.c
        when (kind) {
            0 -> {
                val impl = p2 as l0.b0_2
                impl.a0(-353972293)
                // A null first falls back to u1_2.a, so the instance is always produced by some
                // indication object, given second as its y.l_2 and the composer.
                val indication = first as j1_2?
                val instance: k1_2 = (indication ?: u1_2.a).a(second as y.l_2, impl)
                impl.a0(1157296644)
                val changed = impl.f(instance)
                var cached = impl.E()
                // A new n1_2 is built and passed to impl.m0 only when impl.f reports the instance
                // changed or nothing was stored yet (cached is the empty sentinel). Otherwise the
                // earlier n1_2 is returned unchanged.
                if (changed || cached === empty) {
                    cached = n1_2(instance)
                    impl.m0(cached)
                }
                impl.t(false)
                val result = cached as n1_2
                impl.t(false)
                return result
            }
            1 -> {
                val spanStyle = p1 as w1.v_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as (Any?, Any?, Any?, Any?) -> Any?
                val weight = spanStyle.c ?: b2.j0.F
                val style = spanStyle.d
                val fontStyle = b2.d0_2(style?.a ?: 0)
                val synthesis = spanStyle.e
                val fontSynthesis = b2.e0_2(synthesis?.a ?: 1)
                // The resolver in second receives the font family from spanStyle.f plus the three
                // derived values and must return a Typeface, or the cast throws.
                val typeface = resolveTypeface(spanStyle.f, weight, fontStyle, fontSynthesis) as Typeface
                // The span covers start up to end exactly as passed in p2 and p3, with no clamping
                // against the Spannable's length.
                spannable.setSpan(z1.b_2(typeface), start, end, 33)
                return Unit
            }
            2, 5, 6 -> {
                renderLazyItem(p1 as androidx.compose.foundation.lazy.a_2, p2 as l0.m_2, (p3 as Number).toInt())
                return Unit
            }
            3 -> {
                val composer = p2 as l0.m_2
                // With changed = 16, 16 and 0x51 gives 16, so the skip test can pass. With changed
                // = 17 the masked value is 17, and the body always runs.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // The pitch-lines drawable is laid down first with 16 padding, so the column of
                // rows built below is drawn over it.
                val pitchModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier), 16f)
                androidx.compose.foundation.a_2.b(r7.a_2.W0(R.drawable.lineups_pitch_lines, composer), null, pitchModifier, null,
                    o1.k_2.f, 0.0f, null, composer, 25016, 104)
                val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(first as w0.o_2,
                    1.0f), 32f)
                val players = second as List<qe.n_2>
                val impl = composer as l0.b0_2
                impl.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.N
                val localMap = impl.o()
                val nodeFactory = q1.l_2.b
                val content = androidx.compose.ui.layout.a_2.l(columnModifier)
                // When the composer's applier is not an l0.e_2, d5.i0_2.l0() runs and a
                // NullPointerException is thrown, so the node code below only runs for that
                // applier type.
                if (impl.a !is l0.e_2) {
                    d5.i0_2.l0()
                    throw NullPointerException()
                }
                impl.d0()
                // impl.M chooses between creating a node from nodeFactory and calling o0()
                // instead.
                if (impl.M) {
                    impl.n(nodeFactory)
                } else {
                    impl.o0()
                }
                d5.i0_2.s0(impl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(impl, localMap, q1.l_2.d)
                val setCompositeKeyHash = q1.l_2.f
                // The composite key hash is written on the creating path, or whenever the stored
                // value differs from impl.N.
                if (impl.M || impl.E() != compositeKeyHash) {
                    q1.g0_2.m(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.n(0, content, u2_2(impl), impl, 2058660585)
                impl.a0(-625734434)
                // Nine pitch rows; a full line-up of 15 is split into fixed positions per row.
                for (row in 0 until 9) {
                    val size = players.size
                    var rowPlayers: List<qe.n_2> = emptyList()
                    // Only a list of exactly 15 players is spread over the rows; any other size
                    // leaves every one of the nine rows with an empty list.
                    if (size == 15) {
                        when (row) {
                            0 -> rowPlayers = players.take(3)
                            1 -> rowPlayers = players.subList(3, 5)
                            // Row 2 takes indexes 5, 7, 6 in that order. Rows 3 to 6 take the
                            // single players 8, 9, 11 and 12, row 7 takes 10 and 13, and row 8
                            // takes index 14.
                            2 -> rowPlayers = listOf(players[5], players[7], players[6])
                            3 -> rowPlayers = listOf(players[8])
                            4 -> rowPlayers = listOf(players[9])
                            5 -> rowPlayers = listOf(players[11])
                            6 -> rowPlayers = listOf(players[12])
                            7 -> rowPlayers = listOf(players[10], players[13])
                            8 -> rowPlayers = players.takeLast(1)
                        }
                    }
                    // Each row spans the full width at a height of 56 and is also given its row
                    // index.
                    dh.f0_2.U(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 56f), row, rowPlayers, impl, 518, 0)
                }
                q1.g0_2.q(impl, false, false, true, false)
                impl.t(false)
                return Unit
            }
            4 -> {
                val composer = p2 as l0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                // The competitions list is read from the current value of the state in first; that
                // value must be a be.k_2.
                val competitions = ((first as r3_2<*>).value as be.k_2).c
                val allLabel = dh.f0_2.f1(R.string.filter_competitions_all, composer)
                val model = second as MatchesViewModel
                // The view model is wrapped by r1.o0_2 with tag 15 and passed alongside the title,
                // the competitions and the "all" label.
                d5.i0_2.m(null, R.string.filter_matches_title, competitions, allLabel, r1.o0_2(model, 15), composer, 512, 1)
                return Unit
            }
            7 -> {
                val composer = p2 as l0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val state = first as af.q_2
                val activity = second as ForcedUpdateActivity
                val impl = composer as l0.b0_2
                impl.a0(1941113423)
                val activityChanged = impl.f(activity)
                var cached = impl.E()
                // The goToStore reference is rebuilt only when impl.f reports a different activity
                // or nothing is cached yet. Otherwise the same dh.g_2 is passed to s9.a_2.v on
                // every call.
                if (activityChanged || cached === empty) {
                    cached = af.a_2(0, activity, ForcedUpdateActivity::class.java, "goToStore", "goToStore()V", 0)
                    impl.m0(cached)
                }
                val goToStore = cached as dh.g_2
                impl.t(false)
                s9.a_2.v(state, goToStore as () -> Unit, impl, 0)
                return Unit
            }
            else -> {
                val composer = p2 as l0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return Unit
                    }
                }
                val textModifier = androidx.compose.foundation.layout.a_2.m(modifier, 8f)
                val buttonStyle = first as af.e_2
                val color = buttonStyle.c
                val textStyle = buttonStyle.d
                // The string in second is drawn with 8 padding, taking its color and text style
                // from the af.e_2 in first. Every other styling argument is left at a zero or null
                // value.
                l6_2.b(second as String, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 48, 0, 65528)
                return Unit
            }
        }
    }

    /**
     * Runs the lazy-item bodies for kinds 2 and 5. Every other kind that reaches this method,
     * which from invoke is only 6, goes to ne.h_2.g with first and second.
     */
    fun renderLazyItem(scope: androidx.compose.foundation.lazy.a_2, composer: l0.m_2, changed: Int) {
        val empty = l0.l_2.A
        val modifier = w0.l_2.c
        when (kind) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val itemModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val item = first as qe.z_2
                val impl = composer as l0.b0_2
                impl.a0(-761423488)
                val onClick = second as () -> Unit
                // The click lambda is tracked with impl.h, not impl.f. The f0.g_2 wrapper is
                // rebuilt only when that check reports a change or nothing is cached yet.
                val clickChanged = impl.h(onClick)
                var cached = impl.E()
                if (clickChanged || cached === empty) {
                    cached = f0.g_2(onClick, 14)
                    impl.m0(cached)
                }
                val click = cached as () -> Unit
                impl.t(false)
                d5.i0_2.r(itemModifier, item, click, impl, 70)
                return
            }
            5 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // An element built from c_2.e(modifier, 32f) is emitted before the items are read.
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 32f), composer, 6)
                val items = (first as fe.d_2).d
                val impl = composer as l0.b0_2
                impl.a0(-675692937)
                val onItemClick = second as (Any?) -> Unit
                val clickChanged = impl.h(onItemClick)
                var cached = impl.E()
                if (clickChanged || cached === empty) {
                    cached = u.r0_2(24, onItemClick)
                    impl.m0(cached)
                }
                val click = cached as (Any?) -> Unit
                impl.t(false)
                val horizontalPadding = 16f
                // The list is given 16 in the first and third padding slots and 24 in the fourth,
                // with the cached item-click wrapper and the items from the fe.d_2 in first.
                s9.a_2.x(8, 0, impl, androidx.compose.foundation.layout.a_2.q(modifier, horizontalPadding, 0.0f, horizontalPadding, 24f, 2),
                    items, click)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as l0.b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // first must be a qe.y_2 and second a one-argument function, or the casts throw.
                ne.h_2.g(0, 1, composer, null, first as qe.y_2, second as (Any?) -> Unit)
                return
            }
        }
    }
}
