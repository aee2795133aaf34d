/*
 * Draws one of three lineup sections from a single items list, chosen by kind. Kind 0 passes the
 * items to a LazyColumn through y_2. Kind 1 builds a column by hand: an uppercase coaches header,
 * then a divider and a CoachName row for each name. Every other kind delegates to PlayersColumn.
 * Each branch first checks whether it may return early.
 */
package app.commentary

import com.cysanix.rugby.leinster.R
import components.ComposeLambdaFactory
import app.tabrow.f1_2
import app.tabrow.l6_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import l0.b0_2
import l0.m_2
import l0.u2_2
import l0.w1_2
import o1.h0_2
import q1.g0_2
import q1.j_2
import q1.k_2
import se.RugbyTheme
import se.TeamColors
import se.TeamTypography
import app.lineup.y_2
import app.ui.compose.BridgeUiUtils
import w0.o_2
import app.ui2.a0_2

class LineupsContent(
    val items: List<*>,
    val kind: Int
) : Lambda<Unit>(2), (m_2, Int) -> Unit {
    /**
     * emptyModifier is the starting point from which each branch builds its modifiers.
     */
    override fun invoke(composer: m_2, changed: Int) {
        val emptyModifier = w0.l_2.c
        when (this.kind) {
            0 -> {
                // This early return happens only when changed masked with 0xb equals 2 and B() is
                // true, in which case U() runs and nothing is drawn. For example, changed = 2
                // gives 2 and 0xb = 2, so B() is checked, while changed = 3 gives 3 and draws.
                if ((changed and 0xb) == 2) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                ComposeLambdaFactory.LazyColumn(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                    r7.a_2.e1(composer),
                    androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 16f, 7),
                    false, null, null, null, false,
                    y_2(items, 9), composer, 390, 248
                )
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                val columnModifier: o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                val alignment: w0.e_2 = w0.a_2.N
                val impl = composer as b0_2
                impl.a0(-483455358)
                val measurePolicy: h0_2 = a0_2.a(z.m_2.c, alignment, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.N
                val localMap: w1_2 = impl.o()
                val constructor: k_2 = q1.l_2.b
                val skippableContent: s0.b_2 = androidx.compose.ui.layout.a_2.l(columnModifier)
                // invalidApplier is called before any node work if the composer's applier is not
                // an l0.e_2.
                if (impl.a !is l0.e_2) {
                    ComposeLambdaFactory.invalidApplier()
                }
                impl.d0()
                // When M is true the node is created from constructor; otherwise o0() is called
                // instead.
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.o0()
                }
                ComposeLambdaFactory.set(impl, measurePolicy, q1.l_2.e)
                ComposeLambdaFactory.set(impl, localMap, q1.l_2.d)
                val setCompositeKeyHash: j_2 = q1.l_2.f
                // The key hash is only written when M is set or E() differs from compositeKeyHash,
                // which avoids repeating the write on every pass.
                if (impl.M || impl.E() != compositeKeyHash) {
                    g0_2.m(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                g0_2.n(0, skippableContent, u2_2(impl), impl, 2058660585)
                val headerModifier: o_2 = androidx.compose.foundation.layout.a_2.m(emptyModifier, 16f)
                // Locale.ROOT keeps the uppercased header the same whatever the device locale is.
                val title = BridgeUiUtils.stringResource(R.string.match_centre_lineups_coaches, impl).uppercase(Locale.ROOT)
                impl.a0(-2020964902)
                val typography = impl.l(RugbyTheme.LocalTypography) as TeamTypography
                impl.t(false)
                l6_2.b(
                    title, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.sectionHeader, impl, 48, 0, 65532
                )
                impl.a0(-1911288195)
                // One divider followed by a row per coach name
                for (coach in items as List<String>) {
                    val dividerModifier: o_2 = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
                    impl.a0(-2023737966)
                    // The divider colour is read from the theme on every iteration, once for each
                    // coach row.
                    val colors = impl.l(RugbyTheme.LocalColors) as TeamColors
                    impl.t(false)
                    f1_2.f(dividerModifier, colors.divider, 0.0f, 0.0f, impl, 6, 12)
                    BridgeUiUtils.CoachName(6, 0, impl, androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), coach)
                }
                // This closes the column that was opened before the header, so it must run after
                // the loop.
                g0_2.q(impl, false, false, true, false)
                impl.t(false)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as b0_2
                    if (impl.B()) {
                        impl.U()
                        return
                    }
                }
                // Any kind other than 0 or 1 ends here, passing fixed flags 70 and 0 rather than
                // the changed argument.
                BridgeUiUtils.PlayersColumn(
                    androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f),
                    items,
                    composer,
                    70,
                    0
                )
            }
        }
    }
}
