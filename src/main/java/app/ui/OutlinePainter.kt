/*
 * Draws a filled and optionally stroked shape each time h runs. When shape is the b1.f0_2.a shape,
 * it draws directly on the scope with no outline. Any other shape is turned into an outline, which
 * is reused while the canvas size, layout direction and shape stay the same. That outline is then
 * filled and stroked as a rectangle, a path or a rounded rectangle, and the cache fields are
 * updated. The scope's a() is called last on both paths.
 */
package app.ui

/**
 * Outline painter that caches the last outline.
 */
class OutlinePainter : w0.n_2(), q1.q_2 {
    /**
     * A value equal to b1.q_2.h means no fill is drawn.
     */
    var fillColor: Long = 0L
    /**
     * When null, no stroke is drawn.
     */
    var strokeBrush: b1.m_2? = null
    var strokeWidth: Float = 0f
    /**
     * Must be assigned before h first runs, because a lateinit read before assignment throws.
     */
    lateinit var shape: b1.k0_2
    /**
     * These four fields are written together at the end of the outline branch and describe the
     * state cachedOutline was built for.
     */
    var lastSize: a1.f_2? = null
    var lastLayoutDirection: j2.i_2? = null
    var cachedOutline: b1.f0_2? = null
    var lastShape: b1.k0_2? = null

    override fun h(scope: d1.f_2) {
        // Identity comparison: only that exact shape instance takes the direct drawing path, which
        // never touches the cache fields.
        if (shape === b1.f0_2.a) {
            if (!b1.q_2.c(fillColor, b1.q_2.h)) {
                d1.g_2.i0(scope, fillColor, 0L, 0.0f, 126)
            }
            strokeBrush?.let {
                d1.g_2.H(scope, it, 0L, 0L, strokeWidth, null, 118)
            }
        } else {
            val drawScope = scope as q1.k0_2
            val canvas = drawScope.A
            val size = canvas.l()
            val previousSize = lastSize
            // Reuse the cached outline while size, layout direction and shape are unchanged.
            val outline = if (previousSize == null || size != previousSize.a || drawScope.layoutDirection != lastLayoutDirection || lastShape != shape) {
                shape.a(canvas.l(), drawScope.layoutDirection, scope)
            } else {
                // cachedOutline is non-null here because lastSize is only set in the same block
                // that assigns cachedOutline.
                cachedOutline!!
            }
            // With fillColor equal to b1.q_2.h the fill step is skipped, but the stroke below can
            // still run.
            val noFill = b1.q_2.c(fillColor, b1.q_2.h)
            val fill = d1.i_2.b
            if (!noFill) {
                val color = fillColor
                if (outline is b1.a0_2) {
                    val rect = outline.e
                    drawScope.a0(color, kotlin.jvm.internal.k_2.a(rect.a, rect.b), d5.i0_2.F(rect.c(), rect.b()), 1.0f, fill, null, 3)
                } else {
                    if (outline !is b1.b0_2) {
                        // Any outline type other than b1.a0_2 or b1.b0_2 stops drawing with
                        // c4.v_2(9).
                        throw c4.v_2(9)
                    }
                    val path = outline.f
                    if (path != null) {
                        drawScope.P(path, color, 1.0f, fill, null, 3)
                    } else {
                        val rect = outline.e
                        // A b1.b0_2 without a path is drawn as a rounded rectangle, using the
                        // corner value rect.h as both radii.
                        val radius = a1.a_2.b(rect.h)
                        val top = rect.b
                        drawScope.c(color, kotlin.jvm.internal.k_2.a(rect.a, top), d5.i0_2.F(rect.b(), rect.a()), d5.i0_2.j(radius, radius), fill,
                            1.0f, null, 3)
                    }
                }
            }
            val brush = strokeBrush
            if (brush != null) {
                val width = strokeWidth
                if (outline is b1.a0_2) {
                    val rect = outline.e
                    drawScope.t(brush, kotlin.jvm.internal.k_2.a(rect.a, rect.b), d5.i0_2.F(rect.c(), rect.b()), width, fill, null, 3)
                } else {
                    if (outline !is b1.b0_2) {
                        throw c4.v_2(9)
                    }
                    val path = outline.f
                    if (path != null) {
                        drawScope.X(path, brush, width, fill, null, 3)
                    } else {
                        val rect = outline.e
                        val radius = a1.a_2.b(rect.h)
                        val top = rect.b
                        drawScope.V(brush, kotlin.jvm.internal.k_2.a(rect.a, top), d5.i0_2.F(rect.b(), rect.a()), d5.i0_2.j(radius, radius), width,
                            fill, null, 3)
                    }
                }
            }
            // The cache is refreshed even when neither fill nor stroke was drawn, so the next
            // frame can reuse this outline.
            cachedOutline = outline
            val newSize = canvas.l()
            lastSize = a1.f_2(newSize)
            lastLayoutDirection = drawScope.layoutDirection
            lastShape = shape
        }
        (scope as q1.k0_2).a()
    }
}
