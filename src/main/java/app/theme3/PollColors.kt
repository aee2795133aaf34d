package app.theme3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Holds the poll colour set as state holders, so AppTheme.ProvideColors can update one remembered
 * instance in place. Primary, muted and shadow are read through their state.
 */
class PollColors(accent: Color, primary: Color, surface: Color, border: Color, text: Color, muted: Color, shadow: Color) {
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
    @JvmField val primary: MutableState<Color> = mutableStateOf(primary, structuralEqualityPolicy())
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var border by mutableStateOf(border, structuralEqualityPolicy())
    var text by mutableStateOf(text, structuralEqualityPolicy())
    @JvmField val muted: MutableState<Color> = mutableStateOf(muted, structuralEqualityPolicy())
    @JvmField val shadow: MutableState<Color> = mutableStateOf(shadow, structuralEqualityPolicy())
}
