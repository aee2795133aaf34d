/*
 * Turns a kind code plus loosely typed arguments into one piece of Compose UI, acting as a
 * four-argument function that casts its arguments to whatever the chosen kind needs. Kind 0 looks
 * up an entry in an observed list and draws it. Kinds 1 to 4 serve as lazy item content that
 * indexes the list in first. Kind 5 draws a team page and every other kind draws a matches tab,
 * both picked by index i in renderPage. The first and second fields carry the data each kind
 * expects, so pairing a kind with the wrong data fails with ClassCastException at the cast.
 */
package app.ui.screens

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import articles.ArticleGridSection
import articles.ArticleListSection
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.features.matches.fixtures.FixturesViewModel
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import content.ContentBlockActions
import d5.i0_2
import app.ui.compose.f0_2
import app.tabrow.f1_2
import l0.u2_2
import matches.FixturesTab
import matches.MatchesArgs
import matches.MatchesTab
import matches.ResultsTab
import matches.StandingsTab
import q1.g0_2
import app.resource.Resource
import teamdata.TeamEntry
import teamdata.TeamLists
import teamdata.TeamPage
import teampages.TeamPages
import theme.AppColors
import theme.ThemeLocals

/**
 * kind is fixed at construction and decides which branch every call takes. first and second are
 * untyped holders whose meaning depends on kind, for example an Article list and an
 * ArticleListSection for kind 1, or a TeamPage list and a Resource for kind 5.
 */
class ComposeBlockRenderer(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Dispatches on kind alone: 0 is handled here, 1 to 4 go to the typed invoke overload with p2
     * as the item index, and any other value goes to renderPage with p2 as the page index.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (kind) {
            0 -> run {
                val r = p1 as u.r_2
                val l = p2 as l4.l_2
                val m = p3 as l0.m_2
                (p4 as Number).toInt()
                val entries = (second as l0.r3_2).value as List<*>
                // Takes the last element of the list held in second that equals p2, so with
                // entries [A, B, A] and p2 equal to A the third element is used; with no match
                // nothing is drawn.
                val l1 = entries.lastOrNull { l == it } as l4.l_2?
                if (l1 == null) {
                    return
                }
                jg.c_2.f(
                    l1,
                    first as t0.d_2,
                    i0_2.S(
                        m, -1425390790, x.u_2(
                            10, l1, r
                        )
                    ),
                    m,
                    456
                )
                Unit
            }

            // p1 to p4 are recast here so the overload receives typed values; a non-Number p2 or
            // p4 fails before any drawing.
            1, 2, 3, 4 -> invoke(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as l0.m_2,
                (p4 as Number).toInt()
            )
            else -> renderPage(p1 as n6.o_2, (p2 as Number).toInt(), p3 as l0.m_2, (p4 as Number).toInt())
        }
    }

    /**
     * Item content for kinds 1 to 4, where i indexes the list in first, so an i outside it throws
     * IndexOutOfBoundsException; c is not read.
     */
    fun invoke(
        a: androidx.compose.foundation.lazy.a_2,
        i: Int,
        m: l0.m_2,
        c: Int
    ): Unit {
        when (kind) {
            1 -> run {
                // Both article kinds hand the item and the section's own itemStyle to the
                // section's itemContent; kind 2 differs only in reading an ArticleGridSection.
                val s = second as ArticleListSection
                s.itemContent.invoke(
                    ((first as List<*>)[i]) as Article,
                    s.itemStyle,
                    m,
                    8
                )
                Unit
            }

            2 -> run {
                val u1 = second as ArticleGridSection
                u1.itemContent.invoke(
                    ((first as List<*>)[i]) as Article,
                    u1.itemStyle,
                    m,
                    8
                )
                Unit
            }

            3 -> run {
                // second supplies the ContentBlockActions passed along with each block, and the
                // block is given a full-width modifier.
                val block = ((first as List<*>)[i]) as ContentBlock
                s9.a_2.d(
                    second as ContentBlockActions,
                    block,
                    androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f),
                    androidx.compose.foundation.layout.a_2.b(16, 2),
                    false,
                    m,
                    28096,
                    0
                )
                Unit
            }

            else -> run {
                // Reached for kind 4, and for any kind other than 1 to 3 when this overload is
                // called directly; each item is a TeamEntry taken from first.
                val d = (first as List<*>)[i] as TeamEntry
                val modifier = androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f)
                val b0 = m as l0.b0_2
                // Column: measure policy, layout node and its content
                b0.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, m)
                b0.a0(-1323940314)
                val keyHash = app.compose.support.N
                val localMap = b0.o()
                val factory = q1.l_2.b
                val content = androidx.compose.ui.layout.a_2.l(modifier)
                // If b0.a is not an l0.e_2, i0_2.l0 runs and a NullPointerException is thrown, so
                // nothing further is emitted for this entry.
                if (b0.a !is l0.e_2) {
                    i0_2.l0()
                    throw NullPointerException()
                }
                b0.d0()
                // app.compose.support.M chooses between passing factory to b0.n and calling b0.o0.
                if (app.compose.support.M) {
                    b0.n(factory)
                } else {
                    b0.o0()
                }
                i0_2.s0(m, measurePolicy, q1.l_2.e)
                i0_2.s0(m, localMap, q1.l_2.d)
                val setKeyHash = q1.l_2.f
                // g0_2.m runs when M is set or when app.compose.support.E() returns something
                // other than the keyHash read above.
                if (app.compose.support.M || app.compose.support.E() != keyHash) {
                    g0_2.m(keyHash, b0, keyHash, setKeyHash)
                }
                content.invoke(u2_2(m), m, 0)
                b0.a0(2058660585)
                b0.a0(284834139)
                // divider before every entry except the last one
                if (i != (second as List<*>).lastIndex) {
                    // The test uses the last index of the list in second, not first: with three
                    // entries there, indices 0 and 1 get a divider and 2 does not, while an empty
                    // list gives lastIndex -1, so every index gets one.
                    b0.a0(-2023737966)
                    // The divider colour comes from the AppColors provided through
                    // ThemeLocals.LocalColors at this point.
                    val color = b0.l(ThemeLocals.LocalColors) as AppColors
                    b0.t(false)
                    f1_2.f(
                        androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f),
                        color.dividerColor(),
                        0.0f,
                        16,
                        m,
                        3078,
                        4
                    )
                }
                b0.t(false)
                // The entry itself is emitted after the optional divider, inside the same layout.
                i0_2.G(
                    d,
                    androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f),
                    m,
                    56,
                    0
                )
                g0_2.q(b0, false, true, false, false)
                Unit
            }
        }
        return Unit
    }

    /**
     * Picks content by page index i from the list in first. getOrNull turns an out-of-range i into
     * null, which falls into the draw-nothing paths instead of throwing; p and c are not read.
     */
    fun renderPage(p: n6.o_2, i: Int, m: l0.m_2, c: Int): Unit {
        when (kind) {
            5 -> run {
                val c0 = (first as List<*>).getOrNull(i) as TeamPage?
                val l1 = c0 == TeamPages.firstTeam
                val w = emptyList<Any?>()
                var s: String? = null
                // The first team page reads the firstTeam lists from the Resource in second. A
                // null Resource or null data gives empty lists, a null status and a null id.
                if (l1) {
                    val b0 = m as l0.b0_2
                    b0.a0(1664756254)
                    val b = second as Resource?
                    val list = (b?.data as TeamLists?)?.firstTeamPrimary ?: w
                    val list1 = (b?.data as TeamLists?)?.firstTeamSecondary ?: w
                    val list2 = (b?.data as TeamLists?)?.firstTeamTertiary ?: w
                    val d = b?.status
                    if (b != null) s = (b.data as TeamLists?)?.firstTeamId
                    // The flag is true only when the team id equals the string "2300"; with a null
                    // Resource s stays null and the flag is false.
                    f0_2.v(
                        androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f),
                        d,
                        list,
                        list1,
                        list2,
                        s == "2300",
                        b0,
                        37382,
                        0
                    )
                    b0.t(false)
                    return
                }
                // Any page other than the first or second team, including null, only makes the
                // paired b0.a0 and b0.t(false) calls and draws nothing.
                if (c0 != TeamPages.secondTeam) {
                    val b0 = m as l0.b0_2
                    b0.a0(1664757392)
                    b0.t(false)
                    return
                }
                // The second team page mirrors the first, reading the secondTeam lists and
                // secondTeamId from the same Resource.
                val b0 = m as l0.b0_2
                b0.a0(1664756839)
                val b2 = second as Resource?
                val list3 = (b2?.data as TeamLists?)?.secondTeamPrimary ?: w
                val list4 = (b2?.data as TeamLists?)?.secondTeamSecondary ?: w
                val list5 = (b2?.data as TeamLists?)?.secondTeamTertiary ?: w
                val d2 = b2?.status
                if (b2 != null) s = (b2.data as TeamLists?)?.secondTeamId
                f0_2.v(
                    androidx.compose.foundation.layout.c_2.d(w0.l_2.c, 1.0f),
                    d2,
                    list3,
                    list4,
                    list5,
                    s == "2300",
                    b0,
                    37382,
                    0
                )
                b0.t(false)
            }

            else -> run {
                // Every kind other than 5 treats first as a list of MatchesTab, and the id from
                // the MatchesArgs in second is passed to whichever tab screen is drawn.
                val c = (first as List<*>).getOrNull(i) as MatchesTab?
                if (c is FixturesTab) {
                    val b0 = m as l0.b0_2
                    b0.a0(-1453347056)
                    val a = (second as MatchesArgs).id
                    b0.a0(1890788296)
                    // A missing ViewModelStoreOwner is a hard failure: the IllegalStateException
                    // is thrown while this content is being composed.
                    val q = i4.b_2.a(m)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val f = ga.a1_2.t(
                        q,
                        b0
                    )
                    b0.a0(1729797275)
                    // Creation extras come from the owner's defaults when it implements
                    // HasDefaultViewModelProviderFactory, otherwise CreationExtras.Empty. The
                    // Results and Standings branches repeat this same sequence with their own view
                    // model class.
                    val b2 = if (q is HasDefaultViewModelProviderFactory) q.defaultViewModelCreationExtras else CreationExtras.Empty
                    val vm = jg.c_2.L0(
                        FixturesViewModel::class.java,
                        q,
                        null,
                        f,
                        b2,
                        b0
                    )
                    b0.t(false)
                    b0.t(false)
                    s9.a_2.g(
                        a,
                        vm as FixturesViewModel,
                        b0,
                        64,
                        0
                    )
                    b0.t(false)
                    return
                }
                if (c is ResultsTab) {
                    val b0 = m as l0.b0_2
                    b0.a0(-1453346934)
                    val a2 = (second as MatchesArgs).id
                    b0.a0(1890788296)
                    val q2 = i4.b_2.a(m)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val f2 = ga.a1_2.t(
                        q2,
                        b0
                    )
                    b0.a0(1729797275)
                    val b3 = if (q2 is HasDefaultViewModelProviderFactory) q2.defaultViewModelCreationExtras else CreationExtras.Empty
                    val vm2 = jg.c_2.L0(
                        ResultsViewModel::class.java,
                        q2,
                        null,
                        f2,
                        b3,
                        b0
                    )
                    b0.t(false)
                    b0.t(false)
                    l3_2.B(
                        a2,
                        vm2 as ResultsViewModel,
                        b0,
                        64,
                        0
                    )
                    b0.t(false)
                    return
                }
                // A null tab, whether from an index past the end or a null element, and any tab
                // type other than the three handled ones draw nothing.
                if (c == null) {
                    val b0 = m as l0.b0_2
                    b0.a0(-1453346709)
                    b0.t(false)
                    return
                }
                if (c !is StandingsTab) {
                    val b0 = m as l0.b0_2
                    b0.a0(-1453346685)
                    b0.t(false)
                    return
                }
                val b0 = m as l0.b0_2
                b0.a0(-1453346811)
                val a3 = (second as MatchesArgs).id
                b0.a0(1890788296)
                val q3 = i4.b_2.a(m)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val f3 = ga.a1_2.t(
                    q3,
                    b0
                )
                b0.a0(1729797275)
                val b4 = if (q3 is HasDefaultViewModelProviderFactory) q3.defaultViewModelCreationExtras else CreationExtras.Empty
                val vm3 = jg.c_2.L0(
                    StandingsViewModel::class.java,
                    q3,
                    null,
                    f3,
                    b4,
                    b0
                )
                b0.t(false)
                b0.t(false)
                f0_2.M(
                    a3,
                    vm3 as StandingsViewModel,
                    b0,
                    64,
                    0
                )
                b0.t(false)
            }
        }
        return
    }
}
