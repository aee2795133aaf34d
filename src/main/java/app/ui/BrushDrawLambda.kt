/*
 * Invoked with a draw scope, it casts the scope to q1.k0_2, calls a() on it, then makes exactly
 * one d1.g_2.k0 call. Which arguments that call gets depends on fullSize and on how
 * b(radiusPacked) compares with threshold.
 */
package app.ui

import kotlin.jvm.internal.Lambda

// Draws the content, then the border brush; when the corner radius is below the threshold
// the brush is drawn clipped to the inset rect.
class BrushDrawLambda(
    val fullSize: Boolean,
    val brush: b1.m_2,
    val radiusPacked: Long,
    val threshold: Float,
    val inset: Float,
    val offsetPacked: Long,
    val sizePacked: Long,
    val colorFilter: d1.j_2?
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(scope: Any): Unit {
        val drawScope = scope as d1.f_2

        val node = drawScope as q1.k0_2
        node.a()

        if (fullSize) {
            d1.g_2.k0(drawScope, brush, 0L, 0L, radiusPacked, null, 246)
        } else {
            // Reached only when fullSize is false; a target exactly equal to threshold skips the
            // clipped path and takes the final branch.
            val target = a1.a_2.b(radiusPacked)
            if (target < threshold) {
                val clipInset = inset
                val drawScope2 = node.A
                val width = a1.f_2.d(drawScope2.l()) - inset
                val height = a1.f_2.b(drawScope2.l()) - inset
                val b2 = brush
                val l1 = radiusPacked
                // The state read here is handed back to B.c after k(), so the h and k0 calls run
                // between the paired l() and k() canvas calls.
                val saveState = drawScope2.B.b()
                val canvas = drawScope2.B.a()
                canvas.l()
                val transform = drawScope2.B.a.a.a()
                // With a d(...) of 100 and an inset of 4, width is 96, so h receives 4, 4, 96 on
                // that axis.
                transform.h(clipInset, clipInset, width, height, 0)
                d1.g_2.k0(drawScope, b2, 0L, 0L, l1, null, 246)
                drawScope2.B.a().k()
                drawScope2.B.c(saveState)
            } else {
                // Only this branch passes offsetPacked, sizePacked and colorFilter, with mask 208
                // instead of 246.
                d1.g_2.k0(drawScope, brush, offsetPacked, sizePacked, androidx.compose.foundation.a_2.l(threshold, radiusPacked), colorFilter, 208)
            }
        }
        return Unit
    }
}
