/*
 * Holds one of three per-frame or per-measure steps chosen by kind, set by the secondary
 * constructor used. Kind 1 advances a decay animation from frame timestamps and reports each
 * change in value. Kind 2 scrolls by the part of an animated value not yet consumed. Kind 3 builds
 * sheet anchors from a measured size and hands them to the sheet state. The shared fields amount,
 * owner and callback mean something different for each kind.
 */
package app.ui

import com.google.android.gms.internal.measurement.l3_2
import app.tabrow.b3_2
import app.tabrow.p3_2
import app.tabrow.q3_2
import app.compose.t2_2

/**
 * Sheet animation lambda; the kind selects the body.
 */
class SheetAnimationLambda private constructor(
    val kind: Int,
    val amount: Float,
    val owner: Any?,
    val callback: Any?,
) : (Any?) -> Any? {

    constructor(amount: Float, consumed: kotlin.jvm.internal.u_2, scrollScope: x.c1_2) : this(2, amount, consumed, scrollScope)

    constructor(sheetState: p3_2, anchorTarget: b3_2, fullHeight: Float) : this(3, fullHeight, sheetState, anchorTarget)

    constructor(decayState: t2_2, timeScale: Float, onDelta: (Float) -> Unit) : this(1, timeScale, decayState, onDelta)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val frameTime = (p1 as Number).toLong()
                val state = owner as t2_2
                if (state.a == Long.MIN_VALUE) {
                    state.a = frameTime
                }
                val current = state.d
                val vector = v.o_2(current)
                // With amount 0 the play time comes from the decay object rather than the clock.
                // Otherwise it is the time since the last frame divided by amount: frames at
                // 1000000 and 17000000 with amount 1000000 give 16.
                val playTime = if (amount == 0.0f) {
                    t2_2.f.b(v.o_2(current), t2_2.e, state.b)
                } else {
                    pg.f_2.O((frameTime - state.a) / amount)
                }
                val decay = t2_2.f
                val zero = t2_2.e
                val value = (decay.c(playTime, vector, zero, state.b) as v.o_2).a
                state.b = decay.g(playTime, vector, zero, state.b) as v.o_2
                state.a = frameTime
                // The delta is the old value minus the new one, so a value falling from 10 to 7
                // reports 3.
                val delta = state.d - value
                state.d = value
                (callback as (Float) -> Unit).invoke(delta)
                Unit
            }
            2 -> {
                val scope = p1 as v.l_2
                val animatedValue = scope.e
                // The sign of amount picks which l3_2 function combines it with the animated
                // value. An amount of 0 fixes the target at 0.
                val target = if (amount > 0.0f) {
                    l3_2.S((animatedValue.value as Number).toFloat(), amount)
                } else if (amount < 0.0f) {
                    l3_2.Q((animatedValue.value as Number).toFloat(), amount)
                } else {
                    0.0f
                }
                val consumed = owner as kotlin.jvm.internal.u_2
                val delta = target - consumed.A
                // Cancel once the scroll no longer takes the whole delta or the animation has moved past the target.
                if (delta != (callback as x.c1_2).a(delta) || target != (animatedValue.value as Number).toFloat()) {
                    scope.a()
                }
                consumed.A += delta
                Unit
            }
            else -> {
                val size = (p1 as j2.h_2).a
                val sheetState = owner as p3_2
                val anchors = lg.d_2<q3_2, Float>()
                anchors.put(q3_2.Hidden, amount)
                val half = amount / 2.0f
                // The half anchor needs the sheet flag off and a height above half. For a full
                // height of 2000 and a height of 1500, the anchors are Hidden 2000, HalfExpanded
                // 1000 and Expanded 500.
                if (!sheetState.a && (size and 0xffffffffL).toInt() > half) {
                    anchors.put(q3_2.HalfExpanded, half)
                }
                val height = (size and 0xffffffffL).toInt()
                if (height != 0) {
                    // A zero height leaves only the Hidden anchor, and the max stops Expanded from
                    // going negative when the height exceeds the full height.
                    anchors.put(q3_2.Expanded, Math.max(0.0f, amount - height))
                }
                val map = l3_2.J(anchors)
                sheetState.b.h(map, callback as b3_2)
                Unit
            }
        }
    }
}
