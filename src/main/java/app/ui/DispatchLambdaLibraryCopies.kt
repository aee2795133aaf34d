/*
 * Runs one of several unrelated actions on `target` and `argument`, chosen by `selector`.
 * `dispatch()` handles the kinds that only have side effects, and `invoke()` handles the kinds
 * that produce a value; each method ignores the other's selectors. Each branch casts `target` and
 * `argument` to the types its kind expects, so a wrong pairing throws `ClassCastException` at the
 * cast. No state is shared between calls: the three constructor values are all each branch reads,
 * apart from the objects it mutates through them.
 */
package app.ui

import android.graphics.ImageDecoder
import android.os.Build
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.node.a_2
import java.io.File
import kotlin.jvm.internal.t_2
import kotlin.jvm.internal.x_2
import l0.r3_2
import app.main.LabelSpec

/**
 * The kinds of DispatchLambda that the app builds nowhere: Compose UI internals (semantics config
 * walk, placement passes, layer drawing, Android view holders, accessibility scroll events, pager
 * offset, focus bounds), navigation back-stack pops, lifecycle observer removal, DataStore's file
 * name and Coil's ImageDecoder decode, under obfuscated names; and kind 20, which reads a `value` that
 * LabelSpec (icon and text of a bottom-bar item) does not hold, and whose caller is nowhere. Not
 * compiled (compile-excludes.txt).
 */
class DispatchLambdaLibraryCopies(
    val selector: Int,
    val target: Any?,
    val argument: Any?
) {

    /**
     * Builds kind 6. The order is swapped: `ref` becomes `target`, whose `A` field the walk
     * writes, and `node` becomes `argument`, whose `W` holds the chain that is walked.
     */
    constructor(node: a_2, ref: x_2) : this(6, ref, node)

    /**
     * Side-effect kinds only. Selectors 1, 2, 14, 17 and any unlisted number match no branch and
     * do nothing here.
     */
    fun dispatch() {
        when (selector) {
            // Replaces the target's `A` with whatever `q1.h_2.p` returns for the argument and
            // `o1.t0_2.a`.
            0 -> {
                val v_ = target as x_2
                v_.A = q1.h_2.p(argument as DisposableEffectNode, o1.t0_2.a)
            }
            3 -> {
                (target as y0.c_2).P.invoke(argument as y0.d_2)
            }
            4 -> {
                val v_ = target as x_2
                v_.A = (argument as z0.n_2).A0()
            }
            // Walks the chain that starts at `nodes.d` and follows `E`, visiting only entries
            // whose `C` has bit 8 set. Within each entry it runs a depth-first walk that uses
            // `childMod` as an explicit stack. A single qualifying branch is followed in place
            // without touching the stack; only the second and later branches are pushed.
            6 -> {
                val nodes = (argument as a_2).W
                val v_ = target as x_2
                // If bit 8 is clear in `nodes.e.D`, no entry carries it, so the whole walk is
                // skipped.
                if ((nodes.e.D and 8) != 0) {
                    var head: w0.n_2? = nodes.d
                    while (head != null) {
                        if ((head.C and 8) != 0) {
                            var current: w0.n_2? = head
                            var childMod: m0.h_2? = null
                            while (current != null) {
                                if (current is q1.q1_2) {
                                    if (current.c0()) {
                                        // Starts a fresh `u1.j_2` in the target's `A` with `C`
                                        // set. When `c0()` is false, `A` must already hold a
                                        // `u1.j_2`, or the cast two lines below throws.
                                        val config = u1.j_2()
                                        v_.A = config
                                        config.C = true
                                    }
                                    // `B` is set on whatever object `A` holds now: the fresh one
                                    // if `c0()` just ran, otherwise the earlier one.
                                    if (current.e0()) {
                                        (v_.A as u1.j_2).B = true
                                    }
                                    current.A(v_.A as u1.j_2)
                                } else if ((current.C and 8) != 0 && current is q1.p_2) {
                                    var br = current.O
                                    var branchCount = 0
                                    while (br != null) {
                                        if ((br.C and 8) != 0) {
                                            // Example with flagged children [br1, unflagged, br3]:
                                            // br1 makes the count 1 and becomes `current`. br3
                                            // makes the count 2, so br1 and then br3 are pushed
                                            // onto a newly made stack, and `current` is cleared.
                                            if (++branchCount == 1) {
                                                current = br
                                            } else {
                                                // The stack is created lazily with room for 16
                                                // entries, so walks that never branch allocate
                                                // nothing.
                                                if (childMod == null) {
                                                    childMod = m0.h_2()
                                                    childMod.A = arrayOfNulls<w0.n_2>(16)
                                                    childMod.C = 0
                                                }
                                                // The child taken as the first branch is still
                                                // pending in `current`. It is pushed before the
                                                // second branch so it is not lost.
                                                if (current != null) {
                                                    childMod.b(current)
                                                    current = null
                                                }
                                                childMod.b(br)
                                            }
                                        }
                                        br = br.F
                                    }
                                    // Exactly one qualifying child: descend into it directly,
                                    // without popping from the stack.
                                    if (branchCount == 1) {
                                        continue
                                    }
                                }
                                // Takes the next node from `childMod` through `q1.h_2.f`. This
                                // happens after a `q1.q1_2` was applied, or after two or more
                                // branches were pushed.
                                current = q1.h_2.f(childMod)
                            }
                        }
                        head = head.E
                    }
                }
            }
            // A two-phase pass around the callback. First each entry's `H` is saved into `G`, `H`
            // is set to `Int.MAX_VALUE`, and an `I` of 2 becomes 3. After the callback runs, any
            // entry whose `H` is still `Int.MAX_VALUE` but whose `G` differs gets `f0()`. Example:
            // `G`=5, `H`=5 becomes `G`=5, `H`=MAX. If the callback never resets `H`, 5 ≠ MAX, so
            // `f0()` runs. If it sets `H` to 5, nothing happens.
            7 -> {
                val mVar = target as q1.m0_2
                val holder = mVar.U
                holder.i = 0
                val arr = holder.a.K()
                val size = arr.C
                if (size > 0) {
                    val elements = arr.A
                    var i = 0
                    // `do`/`while` is safe here only because `size > 0` was checked above.
                    do {
                        // `!!` throws if an entry has no `o`.
                        val stateModel = (elements[i] as a_2).t().o!!
                        stateModel.G = stateModel.H
                        stateModel.H = Int.MAX_VALUE
                        if (stateModel.I == 2) {
                            stateModel.I = 3
                        }
                    } while (++i < size)
                }
                mVar.K(q1.g_2.C)
                val callback = argument as q1.r0_2
                callback.p0().c()
                // The list is fetched again after the callback, so entries it added or removed are
                // the ones checked.
                val arrSize = mVar.U.a.K()
                val arrCount = arrSize.C
                if (arrCount > 0) {
                    val elements = arrSize.A
                    var j = 0
                    do {
                        val stateModel = (elements[j] as a_2).t().o!!
                        val old = stateModel.G
                        val place = stateModel.H
                        if (old != place && place == Int.MAX_VALUE) {
                            stateModel.f0()
                        }
                    } while (++j < arrCount)
                }
                mVar.K(q1.g_2.D)
            }
            // The same two-phase pass as kind 7, but it reaches state through `A()` and the `K`
            // field. The after-check compares `A().G` with `G()`. On a mismatch it first calls
            // `e0()` and `N()` on the holder's list, and calls `f0()` only when `G()` is
            // `Int.MAX_VALUE`.
            8 -> {
                val pass = target as q1.o0_2
                val holder = pass.X
                holder.j = 0
                val arr = holder.a.K()
                val size = arr.C
                if (size > 0) {
                    val elements = arr.A
                    var i = 0
                    do {
                        val stateModel = (elements[i] as a_2).A()
                        stateModel.G = stateModel.H
                        stateModel.H = Int.MAX_VALUE
                        if (stateModel.K == 2) {
                            stateModel.K = 3
                        }
                    } while (++i < size)
                }
                pass.K(q1.g_2.F)
                val callback = argument as a_2
                callback.W.b.p0().c()
                val p = pass.X.a
                val arrSize = p.K()
                val arrCount = arrSize.C
                if (arrCount > 0) {
                    val elements = arrSize.A
                    var j = 0
                    do {
                        val nodeP = elements[j] as a_2
                        if (nodeP.A().G != nodeP.G()) {
                            p.e0()
                            p.N()
                            if (nodeP.G() == Int.MAX_VALUE) {
                                nodeP.A().f0()
                            }
                        }
                    } while (++j < arrCount)
                }
                pass.K(q1.g_2.G)
            }
            9 -> {
                val node = target as q1.c1_2
                val canvas = argument as b1.o_2
                node.A0(canvas)
            }
            // Detaches an Android view holder. `removeViewInLayout` removes it without requesting
            // a new layout. The layout node is taken out of `holderToLayoutNode` before the
            // reverse map is touched, because that removal returns the key needed to clear
            // `layoutNodeToHolder`.
            10 -> {
                val view = target as r1.w_2
                val holder: ViewGroup = view.`getAndroidViewsHandler$ui_release`()
                val viewHolder = argument as k2.g_2
                holder.removeViewInLayout(viewHolder)
                val holderToNode = view.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                val node = view.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(viewHolder)
                holderToNode.remove(node)
                j3.j0.s(viewHolder, 0)
            }
            // Scroll delta on each axis = the current value from `a` minus the value stored last
            // time in `C`/`D`. The delta is 0 when either side is null. Example: `C`=100 and
            // `E.a()` returns 130 gives `scrollX`=30. An event is built and sent only when some
            // delta is non-zero.
            11 -> {
                val anchor = target as r1.g2_2
                val v_x = anchor.E
                val v_y = anchor.F
                val oldX = anchor.C
                val oldY = anchor.D
                val scrollX = if (v_x != null && oldX != null) {
                    (v_x.a.invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val scrollY = if (v_y != null && oldY != null) {
                    (v_y.a.invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                if (scrollX != 0.0f || scrollY != 0.0f) {
                    val delegate = argument as r1.j0
                    val virtualViewId = anchor.A
                    val node = delegate.C(virtualViewId)
                    r1.j0.H(delegate, node, 2048, 1, 8)
                    val event: AccessibilityEvent = delegate.m(node, 4096)
                    // Current and maximum scroll positions are truncated to `Int`; for example,
                    // 130.7 becomes 130.
                    if (v_x != null) {
                        event.scrollX = (v_x.a.invoke() as Number).toFloat().toInt()
                        event.maxScrollX = (v_x.b.invoke() as Number).toFloat().toInt()
                    }
                    if (v_y != null) {
                        event.scrollY = (v_y.a.invoke() as Number).toFloat().toInt()
                        event.maxScrollY = (v_y.b.invoke() as Number).toFloat().toInt()
                    }
                    // The deltas are passed to `r1.a0_2.a` only on API 28 and above; on older
                    // versions the event goes out without them.
                    if (Build.VERSION.SDK_INT >= 28) {
                        r1.a0_2.a(event, scrollX.toInt(), scrollY.toInt())
                    }
                    delegate.F(event)
                }
                // The stored values are refreshed even when no event was sent, so the next call
                // measures from the current position.
                if (v_x != null) {
                    anchor.C = v_x.a.invoke() as Float
                }
                if (v_y != null) {
                    anchor.D = v_y.a.invoke() as Float
                }
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val vm = target as (Any?) -> Any?
                val label = argument as LabelSpec
                vm.invoke(label.value)
            }
            15 -> {
                val controller = target as m4.n_2
                controller.f(argument as l4.l_2, false)
            }
            // Removal and the emptiness check happen together under the lock on `tracker.c`.
            // `tracker.d()` runs only when this call actually removed the last listener; removing
            // an absent listener changes nothing.
            16 -> {
                val tracker = (target as i5.d_2).a
                val listener = argument as i5.b_2
                synchronized(tracker.c) {
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            // The wrapped value is cast to a nullable type and then forced with `!!`, so a null
            // value throws `NullPointerException` before `e` is called.
            18 -> {
                val controller = (target as m6.h_2).b()
                val entry = (argument as r3_2).value as l4.l_2?
                controller.e(entry!!, false)
            }
        }
    }

    /**
     * Value-returning kinds. Every other selector returns `Unit`.
     */
    fun invoke(): Any? {
        when (selector) {
            // When `userSettings.a.d()` is true, the result is the value's own `c()` plus 1.
            // Otherwise it is `pagerState.a.b()` plus `g()/100000`. Example: b()=2 and g()=25000
            // give 2.25.
            1 -> {
                val x = (target as () -> Any?).invoke() as a0.m_2
                val userSettings = argument as a0.d_2
                val offset: Float
                val base: Float
                if (userSettings.a.d()) {
                    offset = (x as a0.o_2).c()
                    base = 1.0f
                } else {
                    val pagerState = userSettings.a
                    base = pagerState.a.b()
                    offset = pagerState.g() / 100000.0f
                }
                return offset + base
            }
            // A non-null `target` is returned unchanged. Otherwise bounds are built from the
            // argument's `A0()`, and the result is null when that returns null.
            2 -> {
                val rect = target as a1.d_2?
                var bounds: a1.d_2? = null
                if (rect == null) {
                    val coordinates = (argument as c0.g_2).A0()
                    if (coordinates != null) {
                        val size = kg.q_2.u0(coordinates.B())
                        bounds = dh.f0_2.H(a1.c_2.b, size)
                    }
                } else {
                    bounds = rect
                }
                return bounds
            }
            // Example: base name "settings" gives
            // `<applicationContext.filesDir>/datastore/settings.preferences_pb`. The application
            // context is used, so any context passed in yields the same directory.
            14 -> {
                val appContext = target as Context
                val baseName = (argument as v3.b_2).a
                val result = "$baseName.preferences_pb"
                val dataStoreFile = File(appContext.applicationContext.filesDir, "datastore/$result")
                return dataStoreFile
            }
            // When `dSource.c` is set and the buffered source matches `s5.r_2.b` or `s5.r_2.a` at
            // offset 0, `imageSource` is replaced by an `s5.d0_2` built from it. The decode then
            // reads that replacement.
            17 -> {
                val decoderRef = x_2()
                val dSource = target as s5.a0_2
                var imageSource: s5.b0_2 = dSource.a
                if (dSource.c) {
                    val buffered = imageSource.k()
                    if (buffered.k0(0L, s5.r_2.b) || buffered.k0(0L, s5.r_2.a)) {
                        val buffer = qj.c_2.k(s5.q_2(imageSource.k()))
                        val context = dSource.b.a
                        imageSource = s5.d0_2(buffer, m4.q_2(1, context), null)
                    }
                }
                // The `finally` block closes the decoder recorded in `decoderRef.A`, if any, and
                // the `imageSource` in use. This happens whether `decodeDrawable` returns or
                // throws.
                try {
                    val source: ImageDecoder.Source = s5.a0_2.b(dSource, imageSource)
                    return ImageDecoder.decodeDrawable(source, s5.x_2(decoderRef, dSource, argument as t_2))
                } finally {
                    val decoder = decoderRef.A as ImageDecoder?
                    decoder?.close()
                    imageSource.close()
                }
            }
        }
        return Unit
    }
}
