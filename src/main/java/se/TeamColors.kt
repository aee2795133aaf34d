package se

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Holds each theme colour in its own observable state, so ProvideColors can update one remembered
 * instance in place instead of replacing it.
 */
class TeamColors(
    primary: Color,
    secondary: Color,
    onPrimary: Color,
    onSecondary: Color,
    surface: Color,
    onSurface: Color,
    background: Color,
    gradient: Brush,
    error: Color,
    success: Color,
    warning: Color,
    outline: Color,
    divider: Color,
    accent: Color,
    highlight: Color,
) {
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var background by mutableStateOf(background, structuralEqualityPolicy())
    var success by mutableStateOf(success, structuralEqualityPolicy())
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
    var outline by mutableStateOf(outline, structuralEqualityPolicy())
    var divider by mutableStateOf(divider, structuralEqualityPolicy())

    /** onSecondary, onSurface, gradientBrush, error and highlight are read through their state. */
    @JvmField val onSecondary: MutableState<Color> = mutableStateOf(onSecondary, structuralEqualityPolicy())
    @JvmField val onSurface: MutableState<Color> = mutableStateOf(onSurface, structuralEqualityPolicy())
    @JvmField val gradientBrush: MutableState<Brush> = mutableStateOf(gradient, structuralEqualityPolicy())
    @JvmField val error: MutableState<Color> = mutableStateOf(error, structuralEqualityPolicy())
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
    @JvmField val highlight: MutableState<Color> = mutableStateOf(highlight, structuralEqualityPolicy())

    /** Text colours: the palettes give "success" 87 % and "warning" 60 % of black (light) or white (dark). */
    val textPrimary: Color get() = success
    val textSecondary: Color get() = warning

    fun primary(): Color = primary
    fun secondary(): Color = secondary
    fun background(): Color = background
    fun divider(): Color = divider
}
