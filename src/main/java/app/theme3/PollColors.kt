package app.theme3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The Bridge theme's colour set, each colour in its own state, so AppTheme.ProvideColors can update one
 * remembered instance in place. The Java form names the seven slots accent, primary, surface, border, text,
 * muted and shadow; the constructor takes them under the names below, in the same order. As in the Java form,
 * texts read the third slot under the name surface, and pages and cards take the fifth, the background.
 */
class PollColors(primary: Color, onPrimary: Color, success: Color, foreground: Color, surface: Color, border: Color, borderContrast: Color) {
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
    var success by mutableStateOf(success, structuralEqualityPolicy())
    var foreground by mutableStateOf(foreground, structuralEqualityPolicy())
    var background by mutableStateOf(surface, structuralEqualityPolicy())
    var border by mutableStateOf(border, structuralEqualityPolicy())
    var borderContrast by mutableStateOf(borderContrast, structuralEqualityPolicy())

    /** Buttons and the toolbar take the primary colour, with onPrimary on them. */
    val accent: Color get() = primary
    val toolbarBackground: Color get() = primary
    val toolbarText: Color get() = onPrimary
    val surface: Color get() = success
}
