package app.theme3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle

/**
 * Holds the ten text styles of the theme, each in its own Compose state, so one style can change
 * without replacing the whole object. Structural equality: writing an equal TextStyle does not
 * cause recomposition. Headline, footnote and caption1 have accessors; the others are read
 * through their state.
 */
class Typography(
    body: TextStyle,
    title1: TextStyle,
    title2: TextStyle,
    title3: TextStyle,
    headline: TextStyle,
    callout: TextStyle,
    footnote: TextStyle,
    caption1: TextStyle,
    caption2: TextStyle,
    button: TextStyle,
) {
    @JvmField val body: MutableState<TextStyle> = mutableStateOf(body, structuralEqualityPolicy())
    @JvmField val title1: MutableState<TextStyle> = mutableStateOf(title1, structuralEqualityPolicy())
    @JvmField val title2: MutableState<TextStyle> = mutableStateOf(title2, structuralEqualityPolicy())
    @JvmField val title3: MutableState<TextStyle> = mutableStateOf(title3, structuralEqualityPolicy())
    var headline by mutableStateOf(headline, structuralEqualityPolicy())
    @JvmField val callout: MutableState<TextStyle> = mutableStateOf(callout, structuralEqualityPolicy())
    var footnote by mutableStateOf(footnote, structuralEqualityPolicy())
    var caption1 by mutableStateOf(caption1, structuralEqualityPolicy())
    @JvmField val caption2: MutableState<TextStyle> = mutableStateOf(caption2, structuralEqualityPolicy())
    @JvmField val button: MutableState<TextStyle> = mutableStateOf(button, structuralEqualityPolicy())
}
