/*
 * Draws a semicircular gauge as two arcs. The first is a track in the base color at 0.38 alpha
 * that always spans from 180 to 360 degrees. The second has the same bounds, is filled in
 * proportion to the animated value, and its stroke width comes from gapDp.
 */
package app.gauge

import animation.AnimatedValue
import app.geometry.Size2
import compose.ComposeLambdaFactory
import drawing.DrawingScope
import drawing.StrokeStyle
import graphics.Color2
import kotlin.jvm.internal.k_2

class GaugeArcDrawer(
    private val color: Long,
    private val strokeWidthDp: Float,
    private val inverted: Boolean,
    private val animatable: AnimatedValue<*, *>,
    private val gapDp: Float
) : (DrawingScope) -> Unit {
    override fun invoke(drawScope: DrawingScope) {
        val size = drawScope.size()
        val cx = Size2.getWidth(size)
        val cy = Size2.getHeight(size)
        val trackColor = Color2.copyWithAlpha(color, 0.38f)
        val trackStyle = StrokeStyle(width = drawScope.toPx(strokeWidthDp))
        // Background half circle; 832 marks the defaulted arguments
        DrawingScope.drawArc(
            drawScope,
            trackColor,
            180.0f,
            180.0f,
            k_2.a(drawScope.toPx(strokeWidthDp) / 2, 0.0f),
            ComposeLambdaFactory.packSize(
                cy - drawScope.toPx(strokeWidthDp),
                cx * 2
            ),
            0.0f,
            trackStyle,
            832
        )

        // The value is read on every draw and must be a Number; a value of 1 sweeps the full 180
        // degrees.
        val sweep = (animatable.value() as Number).toFloat() * 180.0f
        // When not inverted, the arc starts at 360 minus the sweep so that it ends at 360; a value
        // of 0.25 gives a 45-degree sweep starting at 315. When inverted, it starts at 180.
        DrawingScope.drawArc(
            drawScope,
            color,
            if (inverted) 180.0f else 360.0f - sweep,
            sweep,
            k_2.a(drawScope.toPx(strokeWidthDp) / 2, 0.0f),
            ComposeLambdaFactory.packSize(
                cy - drawScope.toPx(strokeWidthDp),
                cx * 2
            ),
            0.0f,
            StrokeStyle(width = drawScope.toPx(gapDp), cap = 1),
            832
        )
    }
}
