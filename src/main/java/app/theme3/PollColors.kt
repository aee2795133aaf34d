package app.theme3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holds the Bridge colour set as state holders, so AppTheme.ProvideColors can update one remembered
 * instance in place. The Java
 * form names the seven accent, primary, surface, border, text, muted and shadow, in this order.
 */
class PollColors(primary: Color, onPrimary: Color, success: Color, foreground: Color, surface: Color, border: Color, borderContrast: Color) {
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
    var success by mutableStateOf(success, structuralEqualityPolicy())
    var foreground by mutableStateOf(foreground, structuralEqualityPolicy())
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var border by mutableStateOf(border, structuralEqualityPolicy())
    var borderContrast by mutableStateOf(borderContrast, structuralEqualityPolicy())
    /** The primary colour under the name the Java form gives it. */
    val accent: Color get() = primary
}
