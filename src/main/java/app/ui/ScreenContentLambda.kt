/*
 * Runs one of many composable renderings, selected by an integer kind fixed at construction;
 * layout and content hold arguments whose casts must match that kind. The two-argument entry point
 * handles kind 2 as a measuring step that wraps content in a new kind-1 instance. Every other kind
 * is forwarded to the composer-based invoke, with the second argument converted to Int. Many kinds
 * pass their pair straight to one app or library composable, with flags ORed with 1. Others first
 * test changed and may return early, then call a lambda with bits shifted out of flags. Kind 24
 * builds a section header inline.
 */
package app.ui

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.content.blocks.ArticleBody
import app.content.blocks.ArticleBodyActions
import app.content.blocks.ArticleHeader
import app.content.blocks.ArticleHeaderActions
import app.feed.FeedEntry
import app.feed.FooterItem
import app.lists.ListControls
import app.lists.ScrollPosition
import app.screens.ScreenViews
import app.stats.StatsCard
import app.stats.StatsHeader
import app.stats.StatsSummary
import app.stats.StatsTable
import app.stats.StatsViews
import app.style.StyleProvider
import app.style.StyleValues
import app.theme.AppColors
import app.theme3.AppTheme
import app.theme.AppTypography
import app.widgets.FooterItemViews
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.rugby.leinster.navigation.Screen
import app.tabrow.a4_2
import app.tabrow.c4_2
import app.tabrow.l6_2
import app.tabrow.o4_2
import java.util.Arrays
import java.util.Locale
import l0.r3_2
import l0.u2_2

/**
 * Composable lambda whose behaviour is selected by [kind].
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Bit field for the callees: depending on kind it is shifted and masked, ORed with 1, or
     * passed to ScreenViews.stringFor as the title selector.
     */
    private val flags: Int
    /**
     * First kind-specific argument; a branch whose cast does not match the stored object throws
     * ClassCastException when it runs.
     */
    private val layout: Any?
    private val kind: Int
    /**
     * Second kind-specific argument. Kinds 9 and 24 cast it to a nullable type: 9 then throws at
     * !! on null, while 24 only omits the footer; kind 13 passes it on without a cast.
     */
    private val content: Any?

    constructor(flags: Int, footer: FooterItem?, modifier: w0.o_2) {
        // Fixes kind 24, the section header: flags selects the title, footer becomes content and
        // modifier becomes layout.
        this.kind = 24
        this.flags = flags
        this.content = footer
        this.layout = modifier
    }

    constructor(layout: Any?, content: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.layout = layout
        this.content = content
        this.flags = flags
    }

    constructor(layout: Function3<*, *, *, *>, flags: Int, progress: r3_2) {
        // Fixes kind 6, where content is later read back as r3_2 and its value is handed to the
        // layout lambda as a Float.
        this.kind = 6
        this.layout = layout
        this.flags = flags
        this.content = progress
    }

    /**
     * Kind 2 is handled only here; for any other kind, p1 must be a composer and p2 a Number, e.g.
     * p2 = 7 becomes changed = 7.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (kind) {
            2 -> {
                // Subcompose layout measurement
                val scope = p1 as o1.g1_2
                val constraints = (p2 as j2.a_2).a
                // Content is wrapped in a new kind-1 instance bound to a z.x_2 made from this
                // scope and constraints, so the content lambda receives that object as its first
                // argument.
                val boxScope = z.x_2(scope, constraints)
                val measurables = scope.l0(
                    unit,
                    d5.i0_2.T(
                        -1945019079,
                        ScreenContentLambda(content as Function3<*, *, *, *>, boxScope, flags, 1),
                        true
                    )
                )
                // The measurables returned by l0 go, with the same scope and constraints, to
                // layout's e, and its return value becomes this call's result.
                return (layout as o1.h0_2).e(scope, measurables, constraints)
            }
            else -> {
                invoke(p1 as l0.m_2, (p2 as Number).toInt())
                return unit
            }
        }
    }

    /**
     * In the branches that test changed, a masked value of 2 combined with B() returning true
     * makes the branch call U() and return without rendering. For example, changed = 6 gives 6 and
     * 0xb = 2, so that path can be taken, while changed = 3 gives 3 and the branch renders.
     */
    fun invoke(composer: l0.m_2, changed: Int) {
        val kind = this.kind
        val flags = this.flags
        val content = this.content
        val layout = this.layout
        when (kind) {
            // Here and in the other direct delegations, flags is ORed with 1 before u0, e.g. flags
            // = 6 gives u0(7).
            0 -> androidx.compose.foundation.a_2.a(
                layout as w0.o_2,
                content as Function1<*, *>,
                composer,
                l5.f_2.u0(flags or 1)
            )
            // Second half of kind 2: layout is the content lambda and content is the z.x_2 scope;
            // flags shr 6 and 0x70 turns flags = 0x1C00 into 0x70.
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                (layout as Function3<Any?, Any?, Any?, Any?>).invoke(content as z.x_2, composer, flags shr 6 and 0x70)
            }
            3 -> ListControls.ListButton(
                layout as Function0<*>,
                content as ScrollPosition,
                composer,
                l5.f_2.u0(flags or 1)
            )
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // The value from k_2.j is stored in itemScope.b before content runs, so the
                // content lambda sees it. flags shl 3 and 0x70 or 8 maps flags = 0xE to 0x78.
                val itemScope = layout as b0.i0_2
                val saveableHolder = kotlin.jvm.internal.k_2.j(composer)
                itemScope.b.value = saveableHolder
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(itemScope, composer, flags shl 3 and 0x70 or 8)
            }
            5 -> f0.b_2.a(layout as w1.e_2, content as List<*>, composer, l5.f_2.u0(flags or 1))
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // progress.value is read on each call and converted through Number to Float, so
                // any numeric state value works, while a non-numeric one throws
                // ClassCastException.
                val layoutContent = layout as Function3<Any?, Any?, Any?, Any?>
                val progress = content as r3_2
                layoutContent.invoke((progress.value as Number).toFloat(), composer, flags shr 6 and 0x70)
            }
            // Only property b of the c4_2 content reaches the layout lambda; flags shr 9 and 0x70
            // turns flags = 0xE000 into 0x70.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                (layout as Function3<Any?, Any?, Any?, Any?>).invoke((content as c4_2).b, composer, flags shr 9 and 0x70)
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // The single value from a4_2.a.b(layout) is wrapped in a one-element array for
                // l5.f_2.b; flags shr 15 and 0x70 or 8 turns flags = 0x380000 into 0x78.
                l5.f_2.b(
                    arrayOf<l0.a2_2>(a4_2.a.b(layout as i0.f2_2)),
                    content as Function2<*, *, *>,
                    composer,
                    flags shr 15 and 0x70 or 8
                )
            }
            9 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                val layoutContent = layout as Function3<Any?, Any?, Any?, Any?>
                // A null content passes this cast but fails at !!, throwing NullPointerException
                // before the layout lambda runs; flags is shifted right by 3 and masked with 0x70.
                val state = content as o4_2?
                layoutContent.invoke(state!!, composer, flags shr 3 and 0x70)
            }
            // Passes the content list to the layout lambda with flags shr 12 and 0x70 or 8, e.g.
            // flags = 0x70000 gives 0x78.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                (layout as Function3<Any?, Any?, Any?, Any?>).invoke(content as List<*>, composer, flags shr 12 and 0x70 or 8)
            }
            11 -> l6_2.a(layout as w1.a0_2, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            12 -> {
                // Arrays.copyOf hands the callee a same-length copy, so it never receives the
                // array stored in layout.
                val locals = layout as Array<l0.a2_2>
                l5.f_2.b(
                    Arrays.copyOf(locals, locals.size),
                    content as Function2<*, *, *>,
                    composer,
                    l5.f_2.u0(flags or 1)
                )
            }
            13 -> (layout as s0.b_2).e(content, composer, l5.f_2.u0(flags) or 1)
            14 -> r1.q0_2.a(layout as r1.w_2, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            15 -> e2.h_2.f(layout as List<*>, content as Collection<*>, composer, l5.f_2.u0(flags or 1))
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // The entry's B property must be an m6.b_2, whose J lambda receives the column
                // scope and the entry itself. changedFlags keeps bits 1 to 3 of flags and sets
                // 0x40, e.g. flags = 0x1F gives 0x4E.
                val entry = layout as l4.l_2
                val destination = entry.B as m6.b_2
                val columnScope = content as z.b0_2
                val changedFlags: Int = flags and 0xe or 0x40
                destination.J.invoke(columnScope, entry, composer, changedFlags)
            }
            17 -> StatsViews.Card(layout as StatsCard, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            18 -> StatsViews.Table(layout as StatsTable, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            19 -> StatsViews.Header(layout as StatsHeader, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            20 -> StatsViews.Summary(layout as StatsSummary, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            21 -> ArticleBody.Content(layout as Article, content as ArticleBodyActions, composer, l5.f_2.u0(flags or 1))
            22 -> ArticleHeader.Content(layout as Article, content as ArticleHeaderActions, composer, l5.f_2.u0(flags or 1))
            23 -> ScreenViews.ScreenTab(layout as Screen, content as Function1<*, *>, composer, l5.f_2.u0(flags or 1))
            24 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as l0.b0_2
                    if (composerImpl.B()) {
                        composerImpl.U()
                        return
                    }
                }
                // Section header: uppercase title, divider and optional footer
                val footer = content as FooterItem?
                val modifier = layout as w0.o_2
                // The constructor's modifier is applied only to the footer; the column, spacers
                // and divider are built on w0.l_2.c.
                val composerImpl = composer as l0.b0_2
                composerImpl.a0(-483455358)
                val companion = w0.l_2.c
                val measurePolicy = z.a0_2.a(z.m_2.c, w0.a_2.M, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val constructor = q1.l_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(companion)
                // If composerImpl.a is not an l0.e_2, d5.i0_2.l0() is called and, should it
                // return, a NullPointerException is thrown before any node is emitted.
                if (composerImpl.a !is l0.e_2) {
                    d5.i0_2.l0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When M is set, n receives the node constructor; otherwise o0 is called instead.
                if (composerImpl.M) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.o0()
                }
                d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(composerImpl, localMap, q1.l_2.d)
                val setCompositeKeyHash = q1.l_2.f
                // The key hash is passed to q1.g0_2.m only when M is set or E() differs from the
                // current hash; otherwise the stored value is left as it is.
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.n(0, skippableUpdate, u2_2(composerImpl), composerImpl, 2058660585)
                // The same 16f spacer is emitted three times: before the title, between title and
                // divider, and after the divider.
                val spacing = 16f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(companion, spacing),
                    composerImpl,
                    6
                )
                val alignment = w0.a_2.N
                val element = HorizontalAlignElement(alignment)
                // Locale.ROOT keeps the uppercased title independent of the device language, so a
                // lowercase i always becomes I.
                val title = ScreenViews.stringFor(flags, composerImpl).uppercase(Locale.ROOT)
                composerImpl.a0(-2020964902)
                val typography = composerImpl.l(AppTheme.LocalTypography) as AppTypography
                composerImpl.t(false)
                val textStyle = typography.sectionTitle()
                l6_2.b(
                    title, element, 0L, 0L, null, b2.j0.H, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composerImpl, 196608, 0, 65500
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(companion, spacing),
                    composerImpl,
                    6
                )
                // The divider modifier comes from c_2.d with 1.0f, and the divider is drawn in
                // colors.divider(), read from AppTheme.LocalColors.
                val dividerModifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
                composerImpl.a0(-2023737966)
                val colors = composerImpl.l(AppTheme.LocalColors) as AppColors
                composerImpl.t(false)
                i0.f1_2.f(dividerModifier, colors.divider(), 0.0f, 0.0f, composerImpl, 6, 12)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(companion, spacing),
                    composerImpl,
                    6
                )
                composerImpl.a0(-668153991)
                // With a null footer nothing follows the last spacer, and the column ends there.
                if (footer != null) {
                    FooterItemViews.Footer(modifier, footer, composerImpl, 0, 0)
                }
                q1.g0_2.q(composerImpl, false, false, true, false)
                composerImpl.t(false)
            }
            25 -> ScreenViews.FeedEntryCard(layout as w0.o_2, content as FeedEntry, composer, l5.f_2.u0(flags or 1))
            26 -> d5.i0_2.a(layout as Function0<*>, content as Function0<*>, composer, l5.f_2.u0(flags or 1))
            // Kinds 27 and 28 and the else branch each wrap content in a provider; any kind
            // without its own branch, including negative ones, reaches the else branch, where
            // layout must be a StyleValues.
            27 -> AppTheme.ProvideColors(layout as AppColors, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            28 -> AppTheme.ProvideTypography(layout as AppTypography, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
            else -> StyleProvider.ProvideStyle(layout as StyleValues, content as Function2<*, *, *>, composer, l5.f_2.u0(flags or 1))
        }
    }
}
