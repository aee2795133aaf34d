// Library names (Compose vector graphics) that the decompiled icon builders use: each stands for the real class or
// member; the builder collects its paths in the form the decompiled code writes them and hands them to ImageVector.Builder.
@file:Suppress("unused")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
typealias MoveTo = PathNode.MoveTo
typealias LineTo = PathNode.LineTo
typealias RelativeLineTo = PathNode.RelativeLineTo
typealias Close = PathNode.Close

object VectorDefaults { const val defaultFillType = 0 }

/** A path as the builder receives it: fill type, cap and join as their int values. */
class VectorPath(
    val name: String, val pathData: List<Any>, val fillType: Int, val fill: Brush?, val fillAlpha: Float, val stroke: Brush?,
    val strokeAlpha: Float, val strokeLineWidth: Float, val strokeLineCap: Int, val strokeLineJoin: Int,
    val strokeLineMiter: Float, val trimPathStart: Float, val trimPathEnd: Float, val trimPathOffset: Float,
)

class GroupParams { val children = ArrayList<VectorPath>() }

/** ImageVector.Builder with sizes in dp as floats and the tint as a colour value; mask is the defaults mask. */
class ImageVectorBuilder(
    private val name: String, private val width: Float, private val height: Float, private val viewportWidth: Float,
    private val viewportHeight: Float, private val tint: Long, private val blendMode: Int, private val autoMirror: Boolean, mask: Int,
) {
    val nodes = arrayListOf(GroupParams())
    private var built = false

    fun ensureNotConsumed() = check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }

    fun build(): ImageVector {
        ensureNotConsumed()
        built = true
        val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, if (tint == 0L) Color.Unspecified else Color(tint.toULong()), autoMirror = autoMirror)
        for (p in nodes.last().children) {
            builder.addPath(
                p.pathData.map { it as PathNode }, if (p.fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, p.name, p.fill, p.fillAlpha,
                p.stroke, p.strokeAlpha, p.strokeLineWidth, listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[p.strokeLineCap],
                listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[p.strokeLineJoin], p.strokeLineMiter, p.trimPathStart, p.trimPathEnd, p.trimPathOffset,
            )
        }
        return builder.build()
    }
}
