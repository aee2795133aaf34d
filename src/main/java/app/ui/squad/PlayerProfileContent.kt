/*
 * Draws a player's profile card in one of two layouts picked by variant. Each row or column node
 * is built in the same order: open a group with a0, get a policy, read the composer's N hash and
 * o() locals, then create or reuse the node, set policy, locals and hash, emit children, and close
 * with g0_2.q in reverse order of opening. Variant 0 puts a text column beside the headshot; any
 * other variant stacks the name, the position, an i0.f1_2.f element and a row of three stat items.
 */
package app.ui.squad

import androidx.compose.foundation.layout.VerticalAlignElement
import app.playerprofile.PlayerProfileComposables3
import app.model.SquadPlayer
import com.cysanix.rugby.leinster.R
import d5.i0_2
import app.ui.compose.f0_2
import files.a1_2
import app.tabrow.l6_2
import l0.b0_2
import q1.g0_2
import app.ui2.a0_2
import app.ui2.f1_2
import app.ui2.g1_2
import app.ui2.h1_2

// Variant 0 draws the profile header with the headshot, any other variant draws the name and the stats.
class PlayerProfileContent(
    private val player: SquadPlayer,
    private val variant: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        // A composer that is not an l0.m_2, or flags that are not a Number, throw
        // ClassCastException here.
        invoke(composer as l0.m_2, (changed as Number).toInt())
    }

    fun invoke(composer: l0.m_2, changed: Int) {
        // These are shared by both layouts: top goes to every row policy from f1_2.a, start goes
        // to every column policy from a0_2.a, and modifier is the base for each child modifier.
        val rowScope = h1_2.a
        val top = w0.a_2.J
        val zero = 0
        val start = w0.a_2.M
        val modifier = w0.l_2.c
        when (variant) {
            0 -> {
                // Under mask 0xb, changed 2 gives 2 and reaches the B() check, while changed 3
                // gives 3 and always draws; only when B() returns true does U() run and the call
                // return with nothing emitted.
                if ((changed and 0xb) == 2) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // spacing is also the column's gap through z.m_2.g, so changing it moves both the
                // padding and the gap.
                val spacing = 16f
                val padded = androidx.compose.foundation.layout.a_2.q(fullWidth, spacing, spacing, 8f, 0.0f, 8)
                val impl = composer as b0_2
                // The row group holds the text column and the headshot; the column's g0_2.q must
                // run before the row's so the groups nest.
                impl.a0(693286680)
                val rowPolicy = f1_2.a(z.m_2.a, top, impl)
                impl.a0(-1323940314)
                val rowHash = impl.N
                val rowLocals = impl.o()
                val constructor = q1.l_2.b
                val rowContent = androidx.compose.ui.layout.a_2.l(padded)
                // This is checked once and reused before the column node; when impl.a is not an
                // l0.e_2, i0_2.l0() runs and a NullPointerException is thrown.
                val hasApplier = impl.a is l0.e_2
                if (!hasApplier) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                impl.d0()
                // n() with constructor only runs while M is true; otherwise o0() is called
                // instead.
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = q1.l_2.e
                i0_2.s0(impl, rowPolicy, setMeasurePolicy)
                val setLocals = q1.l_2.d
                i0_2.s0(impl, rowLocals, setLocals)
                val setHash = q1.l_2.f
                // The hash setter runs when M is true or when E() differs from the hash read
                // earlier, so an unchanged hash skips g0_2.m.
                if (impl.M || impl.E() != rowHash) {
                    g0_2.m(rowHash, impl, rowHash, setHash)
                }
                g0_2.o(impl, rowContent, impl, zero, 2058660585)
                val arrangement = z.m_2.g(spacing)
                impl.a0(-483455358)
                val columnPolicy = a0_2.a(arrangement, start, impl)
                impl.a0(-1323940314)
                val columnHash = impl.N
                val columnLocals = impl.o()
                val columnContent = androidx.compose.ui.layout.a_2.l(modifier)
                if (!hasApplier) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                i0_2.s0(impl, columnPolicy, setMeasurePolicy)
                i0_2.s0(impl, columnLocals, setLocals)
                if (impl.M || impl.E() != columnHash) {
                    g0_2.m(columnHash, impl, columnHash, setHash)
                }
                g0_2.o(impl, columnContent, impl, zero, 2058660585)
                // The name is first and last name on two lines, trimmed: firstName Jack with an
                // empty lastName gives "Jack\n", which becomes "Jack".
                l6_2.b("${player.firstName}\n${player.lastName}".trim(), null, a1_2.B(impl).h(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, a1_2.I(impl).g(), impl, 0, 0,
                    65530)
                // Only this layout uppercases the position, so "Wing" is shown as "WING".
                val position = player.position.uppercase()
                l6_2.b(position, null, a1_2.B(impl).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a1_2.I(impl).d(), impl, 0, 0, 65530)
                // This closes the text column, leaving the row open for the a_2.d element and the
                // headshot that follow.
                g0_2.q(impl, false, true, false, false)
                // This a_2.d element sits between the text column and the headshot, and its
                // modifier comes from g1_2.a with rowScope and factor 1.0f.
                androidx.compose.foundation.layout.a_2.d(g1_2.a(rowScope, modifier, 1.0f), impl, 0)
                val headshot = player.headshot
                val contentScale = o1.k_2.c
                val alignment = w0.a_2.E
                val imageOptions = ad.b_2(null, alignment, contentScale, 24)
                val bottom = w0.a_2.L
                val element = VerticalAlignElement(bottom)
                modifier.l(element)
                f0_2.e(androidx.compose.foundation.layout.c_2.e(element, 120f), null, headshot, null, null, false, true,
                    imageOptions, null, impl, 1572864, 314)
                // This closes the row after the headshot, which makes the headshot the row's last
                // child.
                g0_2.q(impl, false, true, false, false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // A spacing of 24 is used for the outer padding and for both gaps around the
                // i0.f1_2.f element, while the gap between name and position is a fixed 16.
                val spacing = 24f
                val padded = androidx.compose.foundation.layout.a_2.m(fullWidth, spacing)
                val impl = composer as b0_2
                // The outer column holds everything in this layout, including the stats row, and
                // is closed by the second of the two final g0_2.q calls.
                impl.a0(-483455358)
                val columnPolicy = a0_2.a(z.m_2.c, start, impl)
                impl.a0(-1323940314)
                val columnHash = impl.N
                val columnLocals = impl.o()
                val constructor = q1.l_2.b
                val columnContent = androidx.compose.ui.layout.a_2.l(padded)
                val hasApplier = impl.a is l0.e_2
                if (!hasApplier) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                val setMeasurePolicy = q1.l_2.e
                i0_2.s0(impl, columnPolicy, setMeasurePolicy)
                val setLocals = q1.l_2.d
                i0_2.s0(impl, columnLocals, setLocals)
                val setHash = q1.l_2.f
                if (impl.M || impl.E() != columnHash) {
                    g0_2.m(columnHash, impl, columnHash, setHash)
                }
                g0_2.o(impl, columnContent, impl, zero, 2058660585)
                // This is the same trimmed two-line name as in variant 0, but the position below
                // it is not uppercased.
                val name = "${player.firstName}\n${player.lastName}".trim()
                val nameStyle = a1_2.I(impl).g()
                l6_2.b(name, null, a1_2.B(impl).h(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    nameStyle, impl, 0, 0, 65530)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 16f), impl, 6)
                val position = player.position
                val positionStyle = a1_2.I(impl).d()
                l6_2.b(position, null, a1_2.B(impl).i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    positionStyle, impl, 0, 0, 65530)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, spacing), impl, 6)
                i0.f1_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0.0f, 0.0f, impl, 6, 14)
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, spacing), impl, 6)
                val statsWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // The stats row opens inside the column, reusing the hasApplier value read before
                // the column.
                impl.a0(693286680)
                val rowPolicy = f1_2.a(z.m_2.a, top, impl)
                impl.a0(-1323940314)
                val rowHash = impl.N
                val rowLocals = impl.o()
                val rowContent = androidx.compose.ui.layout.a_2.l(statsWidth)
                if (!hasApplier) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                impl.d0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                i0_2.s0(impl, rowPolicy, setMeasurePolicy)
                i0_2.s0(impl, rowLocals, setLocals)
                if (impl.M || impl.E() != rowHash) {
                    g0_2.m(rowHash, impl, rowHash, setHash)
                }
                g0_2.o(impl, rowContent, impl, zero, 2058660585)
                // All three stats get g1_2.a with rowScope and the same factor 1.0f, in the order
                // weight, height and date of birth.
                PlayerProfileComposables3.StatItem(g1_2.a(rowScope, modifier, 1.0f), R.string.player_profile_weight,
                    player.weight, impl, 0, 0)
                PlayerProfileComposables3.StatItem(g1_2.a(rowScope, modifier, 1.0f), R.string.player_profile_height,
                    player.height, impl, 0, 0)
                PlayerProfileComposables3.StatItem(g1_2.a(rowScope, modifier, 1.0f), R.string.player_profile_date_of_birth,
                    player.dateOfBirth, impl, 0, 0)
                // The first call closes the stats row and the second closes the outer column;
                // dropping either one leaves the groups unbalanced.
                g0_2.q(impl, false, true, false, false)
                g0_2.q(impl, false, true, false, false)
                return
            }
        }
    }
}
