package se

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object GradientColors {
    /**
     * Stop order sets the gradient's direction. The first stop is built from an int and the
     * second from a long.
     */
    @JvmField val gradientStyle: Brush = Brush.verticalGradient(listOf(Color(3026478), Color(4278595949L)))
    val gradientStart = Color(4292730333L)
    val gradientMiddle = Color(4283979864L)
    val gradientEnd = Color(4283210597L)
    val gradientAccent = Color(4281648985L)
    // Same literal as gradientMiddle, so the two always hold equal values.
    val gradientTint = Color(4283979864L)
}
