/*
 * Keeps a colour palette where each colour lives in its own Compose snapshot state, so composables
 * that read a colour are recomposed when it is written. The read-only names below are getters over
 * those states, not copies, so one write reaches every alias of that colour. The gradient is the
 * only state held as an exposed MutableState, not a delegated property.
 */
package se

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * The constructor parameters only seed the states. The primary, secondary, gradient, success and
 * warning states are themselves reached by more than one of the getter names below.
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
    /**
     * With structuralEqualityPolicy, assigning a colour equal to the current one counts as no
     * change and recomposes nothing.
     */
    var primary by mutableStateOf(primary, structuralEqualityPolicy())
    var secondary by mutableStateOf(secondary, structuralEqualityPolicy())
    var onPrimary by mutableStateOf(onPrimary, structuralEqualityPolicy())
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var background by mutableStateOf(background, structuralEqualityPolicy())
    var success by mutableStateOf(success, structuralEqualityPolicy())
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
    var outline by mutableStateOf(outline, structuralEqualityPolicy())
    var divider by mutableStateOf(divider, structuralEqualityPolicy())
    var onSecondary by mutableStateOf(onSecondary, structuralEqualityPolicy())
    var onSurface by mutableStateOf(onSurface, structuralEqualityPolicy())
    var error by mutableStateOf(error, structuralEqualityPolicy())
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
    var highlight by mutableStateOf(highlight, structuralEqualityPolicy())

    /** The gradient is read through its state. */
    @JvmField val gradientBrush: MutableState<Brush> = mutableStateOf(gradient, structuralEqualityPolicy())

    /** Text colours: the palettes give "success" 87 % and "warning" 60 % of black (light) or white (dark). */
    val textPrimary: Color get() = success
    val textSecondary: Color get() = warning

    /** The names the screens read: text on the background, secondary text, cards, content and the win/draw/loss marks. */
    val onBackground: Color get() = success
    /**
     * secondaryText, subtitleText, textSecondary and loss all read warning, so changing warning
     * recolours all four.
     */
    val secondaryText: Color get() = warning
    val subtitleText: Color get() = warning
    val content: Color get() = success
    val cardBackground: Color get() = surface
    /**
     * win reads the primary state, so a palette that changes its primary colour also changes the
     * win mark.
     */
    val win: Color get() = primary
    val draw: Color get() = onSecondary
    val loss: Color get() = warning

    /**
     * These functions return the same states as the properties, so calling primary() and reading
     * primary give the same colour. divider() and dividerColor() both return divider.
     */
    fun primary(): Color = primary
    fun secondary(): Color = secondary
    fun background(): Color = background
    fun divider(): Color = divider
    fun dividerColor(): Color = divider
}
