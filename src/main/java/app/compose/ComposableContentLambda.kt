/*
 * Holds a numeric kind and two captured values, and uses the kind to pick a branch when it is
 * called with two arguments. Kinds 0, 1 and 3 work on those arguments directly. Kinds 2 and 4
 * through 24 pass them to the composer-taking invoke, and any other kind compares both arguments
 * with the captures. In the composer-taking invoke, every branch first runs skipIfUnchanged and
 * returns early when it reports true. It then casts the two captures to the types that branch
 * needs, and several branches build column or box nodes inline with the same sequence of composer
 * calls. The captures are vals, so only the Ref objects they point to change between calls.
 */
package app.compose

import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.Author
import com.cysanix.bridge.core.domain.models.AuthorSocialHandle
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.main.MainViewModel
import com.cysanix.rugby.leinster.navigation.Screen
import app.tabrow.l6_2
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import l0.r3_2

/**
 * Two-argument lambda whose behaviour is chosen by [kind]; most kinds render composable content.
 */
class ComposableContentLambda(
    @JvmField val kind: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Entry point for the two-argument function type. Each branch casts p1 and p2 to fixed types,
     * so a caller that passes other types for a kind gets a ClassCastException from the cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // In kind 0, firstCapture is a m1.c_2 and secondCapture is a Ref.LongRef. The
                // branch returns Unit, so only its side effects count.
                val event = p1 as l1.z_2
                val offset = (p2 as a1.c_2).a
                // The captured m1.c_2 and the event go to r7.a_2.o before event.a() runs, so that
                // helper sees the event first.
                r7.a_2.o(firstCapture as m1.c_2, event)
                event.a()
                (secondCapture as Ref.LongRef).element = offset
                return Unit
            }
            1 -> {
                // In kind 1, firstCapture is a running total held in a Ref.FloatRef, and
                // secondCapture is an x.c1_2 applied to the step since the last value.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val accumulated = firstCapture as Ref.FloatRef
                val previous = accumulated.element
                // Only the difference from the stored value goes to x.c1_2.a, and the stored value
                // is added back afterwards. With previous 10 and value 15, a(5) is called; if it
                // returns 5, the new total is 15, and if it returns 2, the total becomes 12.
                accumulated.element = (secondCapture as x.c1_2).a(value - previous) + previous
                return Unit
            }
            3 -> {
                // In kind 3, firstCapture is a b0.o_2 combined with the incoming scope into a
                // b0.t_2. secondCapture is a two-argument function whose result must be an
                // o1.i0_2.
                val scope = p1 as o1.g1_2
                val constraints = (p2 as j2.a_2).a
                val measureScope = b0.t_2(firstCapture as b0.o_2, scope)
                // The constraints value is unwrapped from p2 and wrapped again in a new j2.a_2
                // before it goes to the captured function. The cast on the result throws if that
                // function returns another type.
                return (secondCapture as (Any?, Any?) -> Any?).invoke(measureScope, j2.a_2(constraints)) as o1.i0_2
            }
            2, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24 -> {
                // The Number is converted to Int because the composer-taking overload takes an Int
                // changed mask. Kinds 0, 1 and 3 are handled above and never reach it from here.
                invoke(p1 as l0.m_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                // This covers every kind not listed above, including negative values. It returns a
                // Boolean, not Unit.
                val first: Any = p1 as lh.l_2
                val second: Any = p2 as lh.l_2
                // Both sides are compared with ==, so the result is true only when p1 equals
                // firstCapture and p2 equals secondCapture. A mismatch on either side gives false.
                return first == firstCapture as lh.b_2 && second == secondCapture as lh.b_2
            }
        }
    }

    /** Skips the group when nothing changed and the composer is currently skipping. */
    private fun skipIfUnchanged(composer: l0.m_2, changed: Int): Boolean {
        // Only the bits in 0xb are tested, and they must come to exactly 2. For example, changed =
        // 2 or changed = 6 gives 2 and goes on to the B() check, while changed = 0 or 3 falls
        // through and returns false.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as l0.b0_2
            if (composerImpl.B()) {
                // U() runs before true is returned, and every caller returns right after a true
                // result, so none of that branch's own composer calls run.
                composerImpl.U()
                return true
            }
        }
        return false
    }

    /**
     * Holds the composable branches for kinds 2 and 4 through 24. It can also be called directly;
     * kinds with no branch of their own, such as 0, 1 and 3, then land in the final else, which
     * expects af types.
     */
    operator fun invoke(composer: l0.m_2, changed: Int) {
        // These locals are computed before the when on every call, whichever branch runs, and are
        // shared by several branches.
        val columnAlignment = w0.a_2.M
        // Zero is passed as the changed argument to nested content lambdas and to the layout
        // content calls below.
        val defaultChanged = 0
        val titleColumnAlignment = w0.a_2.N
        val backgroundShape = b1.f0_2.a
        val baseModifier = w0.l_2.c
        when (kind) {
            2 -> {
                // Kind 2 resolves a lazy-list item by key. firstCapture is the b0.o_2 factory and
                // secondCapture is the b0.n_2 scope, which caches the last index in c.
                if (skipIfUnchanged(composer, changed)) return
                val itemFactory = firstCapture as b0.o_2
                val itemProvider = itemFactory.b.invoke() as a0.m_2
                val itemScope = secondCapture as b0.n_2
                // The cached index is tried first, so a lookup by key is needed only when the item
                // has moved or the list has shrunk.
                var index = itemScope.c
                val provider = itemProvider as a0.o_2
                val itemCount = provider.c()
                val key = itemScope.a
                // The cached index is trusted only if it is within range and the provider still
                // returns the same key there. With cached index 5 and only 3 items, the key is
                // looked up again.
                if (index >= itemCount || provider.d(index) != key) {
                    index = provider.d.b(key)
                    // If the lookup returns -1, the cache is left as it was, so a later call can
                    // retry with the old index.
                    if (index != -1) {
                        itemScope.c = index
                    }
                }
                // An index of -1 means the key is no longer present. In that case no item content
                // is emitted and only p(activeChanged) runs.
                val active = index != -1
                val composerImpl = composer as l0.b0_2
                // c0(active) runs before the branch and w() after it, so both paths make the same
                // pair of calls around the conditional part.
                composerImpl.c0(active)
                val activeChanged = composerImpl.g(active)
                if (active) {
                    ga.a1_2.k(provider, itemFactory.a, index, itemScope.a, composer, 0)
                } else {
                    composerImpl.p(activeChanged)
                }
                composerImpl.w()
                // This runs after the group closes, on both paths, with the item key and a u.v_2
                // built from the scope.
                l0.c0_2.b(key, u.v_2(itemScope, 14), composer)
            }
            4 -> {
                if (skipIfUnchanged(composer, changed)) return
                val content = firstCapture as (Any?, Any?, Any?, Any?) -> Any?
                val node = secondCapture as f1.p0_2
                // Kind 4 invokes the captured four-argument content with two values read from
                // node.H, then the composer and zero.
                content.invoke(node.H.g, node.H.h, composer, defaultChanged)
            }
            5 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 5 passes the captured node and map to d5.i0_2.E with fixed flags 64 and 0.
                d5.i0_2.E((firstCapture as f1.n0_2) as f1.l0_2, secondCapture as Map<*, *>, composer, 64, 0)
            }
            6 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 6 reads its flag from the captured state's e.value on each call, so the
                // current value at recomposition decides whether the content runs.
                val active = (firstCapture as o1.z_2).e.value as Boolean
                val content = secondCapture as (Any?, Any?) -> Any?
                val composerImpl = composer as l0.b0_2
                // This is the same c0/g/p/w pattern as kind 2. When the flag is false, content is
                // not invoked and only p(activeChanged) runs.
                composerImpl.c0(active)
                val activeChanged = composerImpl.g(active)
                if (active) {
                    content.invoke(composer, defaultChanged)
                } else {
                    composerImpl.p(activeChanged)
                }
                composerImpl.w()
            }
            7 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 7 passes both captures as Strings. A non-String capture throws at this
                // cast.
                r7.a_2.r0(firstCapture as String, secondCapture as String, composer)
            }
            8 -> {
                if (skipIfUnchanged(composer, changed)) return
                val content = i2.b_2.a
                val state = firstCapture as l0.j1_2
                val arguments = secondCapture as Array<Any?>
                // Kind 8 wraps the captured state and argument array in a w.u0_2 selected by 12,
                // and passes it with the fixed content i2.b_2.a. All other parameters are left at
                // their null or zero defaults.
                i0.l2_2.a(content, w.u0_2(12, state, arguments), null, null, null, null, 0L, 0L, null, composer, 6, 508)
            }
            9 -> {
                // Kind 9 invokes the captured m4.m_2's K function with the captured entry.
                if (skipIfUnchanged(composer, changed)) return
                (firstCapture as m4.m_2).K.invoke(secondCapture as l4.l_2, composer, 8)
            }
            10 -> {
                if (skipIfUnchanged(composer, changed)) return
                val entry = firstCapture as l4.l_2
                // Kind 10 takes the destination from the entry's own B field, not from a capture,
                // so that field must hold an m4.h_2.
                val destination = entry.B as m4.h_2
                val scope = secondCapture as u.r_2
                destination.J.invoke(scope, entry, composer, 72)
            }
            11 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 11 calls the first capture with the composer to get its state each time,
                // before the content is wrapped. The wrapper uses the same oc.i_2 class that kind
                // 24 builds with selector 2 instead of 1.
                val state = (firstCapture as (Any?, Any?) -> Any?).invoke(composer, defaultChanged) as oc.f_2
                val content = secondCapture as (Any?, Any?, Any?) -> Any?
                oc.l_2.d(state, d5.i0_2.S(composer, -1470283516, oc.i_2(content, 1)), composer, 48)
            }
            12 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 12 emits one pc.u0_2.c call per social handle, each sized by a 48f modifier
                // and given authorState.o. An author with no handles emits nothing.
                val author = firstCapture as Author
                val authorState = secondCapture as pc.v0_2
                for (handle: AuthorSocialHandle in author.socialHandles) {
                    pc.u0_2.c(
                        androidx.compose.foundation.layout.c_2.f(baseModifier, 48f, Float.NaN),
                        handle,
                        authorState.o,
                        composer,
                        70,
                        0,
                    )
                }
            }
            13 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 13 places the sponsored-by label before any sponsor entries, styled with
                // the captured text style.
                val sponsoredByText = dh.f0_2.f1(R.string.bridge_ui_compose_sponsor_sponsored_by, composer)
                val textStyle = firstCapture as w1.a0_2
                l6_2.b(
                    sponsoredByText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65534,
                )
                // There is one entry per sponsor in list order. Each entry's click handler is a
                // w4.f_2 bound to that sponsor, so every entry carries its own sponsor.
                for (sponsor in secondCapture as List<Sponsor>) {
                    l3_2.H(
                        androidx.compose.foundation.a_2.i(
                            androidx.compose.foundation.layout.c_2.e(baseModifier, 48f),
                            false,
                            w4.f_2(sponsor, 10),
                            7,
                        ),
                        sponsor,
                        textStyle,
                        composer,
                        64,
                        0,
                    )
                }
            }
            14 -> {
                if (skipIfUnchanged(composer, changed)) return
                val screen = firstCapture as Screen
                val viewModel = secondCapture as MainViewModel
                // Kind 14 passes the screen and a r1.o0_2 built from the view model to dh.f0_2.c.
                dh.f0_2.c(screen, r1.o0_2(viewModel, 12), composer, 0)
            }
            15 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 15 reads the Boolean from the te.a_2 state on each call and takes the e
                // field of the vd.l_2 capture, then passes both to l3_2.p.
                l3_2.p(
                    androidx.compose.foundation.layout.a_2.o(baseModifier, 16f, 0.0f, 2),
                    (firstCapture as te.a_2).d.value as Boolean,
                    (secondCapture as vd.l_2).e,
                    composer,
                    518,
                    0,
                )
            }
            16 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 16 builds a full-width column. tableData may be null, and onTableClick is
                // the handler for the table label.
                val fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val tableData = firstCapture as qe.b_2?
                val onTableClick = secondCapture as () -> Any?
                val composerImpl = composer as l0.b0_2
                // The a0 calls open groups that the q call at the end of this branch closes. Keep
                // the openings and that closing call matched if steps are added or removed.
                composerImpl.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, titleColumnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeConstructor = q1.l_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.l(fillModifier)
                // If the applier is not an l0.e_2, d5.i0_2.l0() runs before the node is emitted.
                if (composerImpl.a !is l0.e_2) {
                    d5.i0_2.l0()
                }
                composerImpl.d0()
                // When M is true, a new node is created from nodeConstructor; otherwise o0() runs
                // on the existing one.
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                // The measure policy and local map are both set through s0 before the composite
                // key hash is checked.
                d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(composerImpl, localMap, q1.l_2.d)
                val setCompositeKeyHash = q1.l_2.f
                // The key hash is written only when M is true or the stored value differs from N,
                // which avoids a write when the value is the same.
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.o(composerImpl, layoutContent, composerImpl, defaultChanged, 2058660585)
                val spacing = 16f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), composerImpl, 6,
                )
                val title = dh.f0_2.f1(R.string.match_centre_as_it_stands_title, composerImpl)
                val locale = Locale.ROOT
                // Locale.ROOT makes the uppercasing independent of the device language. For
                // example, a Turkish locale would otherwise turn i into a dotted capital İ.
                val upperTitle = title.uppercase(locale)
                l6_2.b(
                    upperTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ga.a1_2.I(composerImpl).f(), composerImpl, 0, 0, 65534,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), composerImpl, 6,
                )
                i0.f1_2.f(
                    androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), ga.a1_2.B(composerImpl).b(),
                    0.0f, 0.0f, composerImpl, 6, 12,
                )
                // The table block sits in its own a0/t(false) pair, so the calls that follow stay
                // the same whether tableData is null or not.
                composerImpl.a0(278583128)
                // When tableData is null, nothing goes between the two dividers.
                if (tableData != null) {
                    s9.a_2.b(
                        tableData,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), spacing,
                        ),
                        composerImpl,
                        48,
                        0,
                    )
                }
                composerImpl.t(false)
                i0.f1_2.f(
                    androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), ga.a1_2.B(composerImpl).b(),
                    0.0f, 0.0f, composerImpl, 6, 12,
                )
                val linkRowModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                composerImpl.a0(278583395)
                // The click wrapper is rebuilt only when h reports onTableClick changed or the
                // stored slot holds l0.l_2.A. Otherwise the instance stored by m0 is reused.
                val clickChanged = composerImpl.h(onTableClick)
                var rememberedClick: Any? = composerImpl.E()
                if (clickChanged || rememberedClick == l0.l_2.A) {
                    rememberedClick = f0.g_2(onTableClick, 18)
                    composerImpl.m0(rememberedClick)
                }
                val onClick = rememberedClick as () -> Any?
                composerImpl.t(false)
                // The remembered onClick is attached through a_2.i to a full-width row, and 16f is
                // applied through a_2.m.
                val linkModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.i(linkRowModifier, false, onClick, 7), spacing,
                )
                // The label is uppercased with Locale.ROOT, like the title, and is passed
                // h2.k_2(3) along with the label style.
                val tableLabel = dh.f0_2.f1(R.string.match_centre_as_it_stands_table, composerImpl).uppercase(locale)
                val labelStyle = ga.a1_2.I(composerImpl).b()
                l6_2.b(
                    tableLabel, linkModifier, 0L, 0L, null, null, null, 0L, null, h2.k_2(3), 0L, 0, false, 0, 0, null,
                    labelStyle, composerImpl, 0, 0, 65020,
                )
                // This closes the column node and the groups opened at the top of the branch.
                q1.g0_2.q(composerImpl, false, true, false, false)
            }
            17 -> {
                if (skipIfUnchanged(composer, changed)) return
                val fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                // Kind 17 builds the same kind of column as kind 16, listing meetings under a
                // title. Each meeting gets its own click handler.
                val meetings = firstCapture as List<*>
                val onMeetingClick = secondCapture as (Any?) -> Any?
                val composerImpl = composer as l0.b0_2
                composerImpl.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, titleColumnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeConstructor = q1.l_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.l(fillModifier)
                if (composerImpl.a !is l0.e_2) {
                    d5.i0_2.l0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(composerImpl, localMap, q1.l_2.d)
                val setCompositeKeyHash = q1.l_2.f
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.o(composerImpl, layoutContent, composerImpl, defaultChanged, 2058660585)
                val spacing = 16f
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), composerImpl, 6,
                )
                val title = dh.f0_2.f1(R.string.match_centre_last_meetings_title, composerImpl).uppercase(Locale.ROOT)
                composerImpl.a0(-2020964902)
                // Typography is read from se.g_2.b inside its own a0/t(false) pair, just before
                // the title that uses it.
                val typography = composerImpl.l(se.g_2.b) as se.c_2
                composerImpl.t(false)
                l6_2.b(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.f(), composerImpl, 0, 0, 65534,
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, spacing), composerImpl, 6,
                )
                // The a0(-1232079729) opened here has no matching t(false) inside the loop. The
                // t(false) after q at the end of this branch is the one extra close in this branch
                // compared with kind 16.
                composerImpl.a0(-1232079729)
                // The loop goes over the list returned by kg.u_2.t1(meetings, 3), cast to qe.g_2
                // items, not over meetings directly.
                for (meeting in kg.u_2.t1(meetings, 3) as List<qe.g_2>) {
                    val dividerModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                    // Colors are read on each pass, so every meeting has a divider before it in
                    // the current divider color.
                    composerImpl.a0(-2023737966)
                    val colors = composerImpl.l(se.g_2.a) as se.a_2
                    composerImpl.t(false)
                    i0.f1_2.f(dividerModifier, colors.b(), 0.0f, 0.0f, composerImpl, 6, 12)
                    // The zd.i_2 built here holds both onMeetingClick and this meeting, so a click
                    // on any row passes that row's meeting.
                    dh.f0_2.k(
                        meeting,
                        true,
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.a_2.i(
                                baseModifier, false, zd.i_2(onMeetingClick, meeting, 0), 7,
                            ),
                            spacing,
                        ),
                        composerImpl,
                        56,
                        0,
                    )
                }
                q1.g0_2.q(composerImpl, false, false, true, false)
                // This extra close follows q, as noted at the a0(-1232079729) before the loop.
                composerImpl.t(false)
            }
            18 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 18 draws a team summary card. A box takes the captured modifier with a
                // background and shape, and a column inside the box holds the text.
                val modifier = firstCapture as w0.o_2
                val backgroundModifier = androidx.compose.foundation.a_2.d(
                    modifier, ga.a1_2.B(composer).a(), backgroundShape,
                )
                val team = secondCapture as qe.z_2
                val composerImpl = composer as l0.b0_2
                composerImpl.a0(733328855)
                val boxMeasurePolicy = z.u_2.c(w0.a_2.A, false, composerImpl)
                composerImpl.a0(-1323940314)
                val boxKeyHash = composerImpl.N
                val boxLocalMap = composerImpl.o()
                val nodeConstructor = q1.l_2.b
                val boxContent = androidx.compose.ui.layout.a_2.l(backgroundModifier)
                // The applier check is done once and reused for both the box and the column node.
                // The nodeConstructor and setter values are also shared by both nodes.
                val validApplier = composerImpl.a is l0.e_2
                if (!validApplier) {
                    d5.i0_2.l0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = q1.l_2.e
                d5.i0_2.s0(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                val setLocalMap = q1.l_2.d
                d5.i0_2.s0(composerImpl, boxLocalMap, setLocalMap)
                val setCompositeKeyHash = q1.l_2.f
                if (composerImpl.M || composerImpl.E() != boxKeyHash) {
                    q1.g0_2.m(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.o(composerImpl, boxContent, composerImpl, defaultChanged, 2058660585)
                val fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val spacing = 16f
                // Padding of 16 goes on three sides with 0 on the second, and the column's
                // children are spaced 8 apart.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    fillModifier, spacing, 0.0f, spacing, spacing, 2,
                )
                val arrangement = z.m_2.g(8f)
                composerImpl.a0(-483455358)
                val columnMeasurePolicy = z.a0_2.a(arrangement, columnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val columnKeyHash = composerImpl.N
                val columnLocalMap = composerImpl.o()
                val columnContent = androidx.compose.ui.layout.a_2.l(paddedModifier)
                if (!validApplier) {
                    d5.i0_2.l0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                d5.i0_2.s0(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                d5.i0_2.s0(composerImpl, columnLocalMap, setLocalMap)
                if (composerImpl.M || composerImpl.E() != columnKeyHash) {
                    q1.g0_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.o(composerImpl, columnContent, composerImpl, defaultChanged, 2058660585)
                val nameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // The team name is uppercased with Locale.ROOT and shown in the i() color from
                // ga.a1_2.B.
                val teamName = team.a.uppercase(Locale.ROOT)
                val nameStyle = ga.a1_2.I(composerImpl).d()
                l6_2.b(
                    teamName, nameModifier, ga.a1_2.B(composerImpl).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, nameStyle, composerImpl, 0, 0, 65528,
                )
                val summaryModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                // The summary text is built inside its own a0/t(false) group, which closes after
                // builder.e().
                composerImpl.a0(-558769753)
                val builder = w1.c_2()
                builder.a(dh.f0_2.f1(R.string.standings_team_summary_part1, composerImpl))
                val highlightColor = b1.q_2.d
                // d pushes a style and returns a value that b takes back later. Text appended in
                // between gets the highlight style.
                val positionStyle = builder.d(
                    w1.v_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                // The finally block calls b with the pushed value even if the append throws, so
                // the pushed style never stays open.
                try {
                    val position = team.c
                    // The position is padded with spaces, and a suffix is added from l3_2.d1 only
                    // when the position is non-null. A null position adds just two spaces.
                    builder.a(" " + (position ?: "") + (if (position != null) l3_2.d1(position.toInt()) else "") + " ")
                } finally {
                    builder.b(positionStyle)
                }
                builder.a(dh.f0_2.f1(R.string.standings_team_summary_part2, composerImpl))
                val pointsStyle = builder.d(
                    w1.v_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534),
                )
                // Points are wrapped in the same push, append and b pattern, so part2 and part3
                // stay unstyled between the highlighted runs.
                try {
                    builder.a(" " + team.d + " ")
                } finally {
                    builder.b(pointsStyle)
                }
                builder.a(dh.f0_2.f1(R.string.standings_team_summary_part3, composerImpl))
                // e() finishes the builder. No appends happen after this call.
                val summary = builder.e()
                composerImpl.t(false)
                val summaryStyle = ga.a1_2.I(composerImpl).f()
                l6_2.c(
                    summary, summaryModifier, ga.a1_2.B(composerImpl).i(), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, summaryStyle, composerImpl, 0, 0, 131064,
                )
                // The two q calls close the column first and then the box that holds it.
                q1.g0_2.q(composerImpl, false, true, false, false)
                q1.g0_2.q(composerImpl, false, true, false, false)
            }
            19 -> {
                if (skipIfUnchanged(composer, changed)) return
                val fillModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                // Kind 19 builds a lazy list with spacing 16 and padding made of 16 and 24
                // alternately. The items come from wd.b_2, which holds the data and click handler.
                val listState = r7.a_2.e1(composer)
                val spacing = 16f
                val arrangement = z.m_2.g(spacing)
                val verticalPadding = 24f
                val contentPadding = z.z0_2(spacing, verticalPadding, spacing, verticalPadding)
                val data = firstCapture as dd.b_2
                val onItemClick = secondCapture as (Any?) -> Any?
                d5.i0_2.s(
                    fillModifier, listState, contentPadding, false, arrangement, null, null, false,
                    wd.b_2(3, data, onItemClick), composer, 24966, 232,
                )
            }
            20 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 20 starts from the captured modifier at full width, unlike most branches,
                // which start from baseModifier.
                val fillModifier = androidx.compose.foundation.layout.c_2.d(firstCapture as w0.o_2, 1.0f)
                val composerImpl = composer as l0.b0_2
                composerImpl.a0(-2023737966)
                val colors = composerImpl.l(se.g_2.a) as se.a_2
                composerImpl.t(false)
                // The background uses the a() color read from se.g_2.a inside an a0/t(false) pair.
                val backgroundModifier = androidx.compose.foundation.a_2.d(fillModifier, colors.a(), backgroundShape)
                val title = secondCapture as String?
                composerImpl.a0(-483455358)
                val measurePolicy = z.a0_2.a(z.m_2.c, columnAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap = composerImpl.o()
                val nodeConstructor = q1.l_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.l(backgroundModifier)
                if (composerImpl.a !is l0.e_2) {
                    d5.i0_2.l0()
                }
                composerImpl.d0()
                if (composerImpl.M) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                d5.i0_2.s0(composerImpl, measurePolicy, q1.l_2.e)
                d5.i0_2.s0(composerImpl, localMap, q1.l_2.d)
                val setCompositeKeyHash = q1.l_2.f
                if (composerImpl.M || composerImpl.E() != compositeKeyHash) {
                    q1.g0_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.g0_2.o(composerImpl, layoutContent, composerImpl, defaultChanged, 2058660585)
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 24f), composerImpl, 6,
                )
                composerImpl.a0(-871212286)
                // A null title skips only the title. The 24 spacer before it and the image after
                // it are emitted either way.
                if (title != null) {
                    l3_2.v(
                        48, 0, composerImpl,
                        androidx.compose.foundation.layout.a_2.q(baseModifier, 16f, 0.0f, 0.0f, 8f, 6), title,
                    )
                }
                composerImpl.t(false)
                val imageModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val spacing = 16f
                val paddedImageModifier = androidx.compose.foundation.layout.a_2.q(
                    imageModifier, spacing, 0.0f, spacing, spacing, 2,
                )
                // The image is the ic_loading_media_regular drawable with no content description,
                // padded like the column in kind 18.
                androidx.compose.foundation.a_2.b(
                    r7.a_2.W0(R.drawable.ic_loading_media_regular, composerImpl), null, paddedImageModifier,
                    null, o1.k_2.d, 0.0f, null, composerImpl, 25016, 104,
                )
                q1.g0_2.q(composerImpl, false, true, false, false)
            }
            21 -> {
                if (skipIfUnchanged(composer, changed)) return
                val spacing = 16f
                // Kind 21 passes the qe.q_2 model and its callback to l3_2.A with the same
                // three-sided 16 padding.
                l3_2.A(
                    androidx.compose.foundation.layout.a_2.q(baseModifier, spacing, 0.0f, spacing, spacing, 2),
                    firstCapture as qe.q_2,
                    secondCapture as (Any?) -> Any?,
                    composer,
                    70,
                    0,
                )
            }
            22 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 22 gets its title from a string resource ID supplied by the qe.c0_2, then
                // uppercases it with Locale.ROOT.
                val title = dh.f0_2.f1((firstCapture as qe.c0_2).a(), composer).uppercase(Locale.ROOT)
                // The color is read from the r3_2 state's current value on each call, so a change
                // in that state shows up in the color at the next recomposition.
                val color = ((secondCapture as r3_2).value as b1.q_2).a
                val composerImpl = composer as l0.b0_2
                composerImpl.a0(-2020964902)
                val typography = composerImpl.l(se.g_2.b) as se.c_2
                composerImpl.t(false)
                val titleStyle = typography.e()
                l6_2.b(
                    title, androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), color, 0L, null, null, null,
                    0L, null, h2.k_2(5), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65016,
                )
            }
            23 -> {
                if (skipIfUnchanged(composer, changed)) return
                // Kind 23 provides a single value, built from the captured w.j1_2, around content
                // wrapped with key 881007766.
                val providedValues = arrayOf<l0.a2_2>(w.m1_2.a.b(firstCapture as w.j1_2))
                val content = secondCapture as (Any?, Any?) -> Any?
                l5.f_2.b(providedValues, d5.i0_2.S(composer, 881007766, ud.o_2(2, content)), composer, 56)
            }
            else -> {
                // From the two-argument invoke, this branch is reached only for kind 24. It wraps
                // the content with oc.i_2 selector 2 and passes it with the af.m_2 state.
                if (skipIfUnchanged(composer, changed)) return
                val state = firstCapture as af.m_2
                val content = secondCapture as (Any?, Any?, Any?) -> Any?
                af.o_2.c(state, d5.i0_2.S(composer, -1441971187, oc.i_2(content, 2)), composer, 48)
            }
        }
    }
}
