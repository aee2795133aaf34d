/*
 * Reports a layout size padded by fixed offsets. The incoming width and height grow by offsetX and
 * offsetY and pass through constrainWidth and constrainHeight against the packed constraints. The
 * result then goes to layout with no alignment lines and the given placement block.
 */
package app.functions

import composeutil.ComposeFunctions

import kotlin.jvm.internal.Lambda

import lists.LayoutScope

class PlacementLambda(
    @JvmField val layout: LayoutScope,
    @JvmField val constraints: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val width = (p1 as Number).toInt()
        val height = (p2 as Number).toInt()
        @Suppress("UNCHECKED_CAST")
        val placement = p3 as Function1<Any?, Unit>
        // For a width of 100 and an offsetX of 16, constrainWidth receives 116.
        val constraintsInt = width + offsetX
        val measure = constraints
        val x = ComposeFunctions.constrainWidth(constraintsInt, measure)
        val y = ComposeFunctions.constrainHeight(height + offsetY, measure)
        return layout.layout(x, y, emptyMap(), placement)
    }
}
