// Library names (Compose UI graphics) that the decompiled files use.
@file:Suppress("unused")

package b1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/**
 * q_2 and Color2 both name Color, so values pass between them with no conversion.
 */
typealias q_2 = Color
typealias Color2 = Color
/**
 * k0_2 and e0_2 both name Shape.
 */
typealias k0_2 = Shape
typealias e0_2 = Shape
typealias m_2 = Brush
/**
 * n0_2 names SolidColor, which is a Brush, so it also fits where m_2 is expected.
 */
typealias n0_2 = SolidColor
typealias o_2 = Canvas

/** RectangleShape. */
object f0_2 { @JvmField val a: Shape = RectangleShape }
