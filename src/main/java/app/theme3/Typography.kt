package app.theme3

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle

/**
 * Holds the ten text styles of the Bridge theme, each in its own Compose state, so one style can change
 * without replacing the whole object. Structural equality: writing an equal TextStyle does not cause
 * recomposition. The Java form names them body, title1, title2, title3, headline, callout, footnote,
 * caption1, caption2 and button; the Kotlin callers' names are the ones below, in the same order.
 */
class Typography(
    heading: TextStyle,
    title: TextStyle,
    subtitle: TextStyle,
    headline: TextStyle,
    body: TextStyle,
    callout: TextStyle,
    caption: TextStyle,
    button: TextStyle,
    small: TextStyle,
    smallBold: TextStyle,
) {
    var heading by mutableStateOf(heading, structuralEqualityPolicy())
    var title by mutableStateOf(title, structuralEqualityPolicy())
    var subtitle by mutableStateOf(subtitle, structuralEqualityPolicy())
    var headline by mutableStateOf(headline, structuralEqualityPolicy())
    var body by mutableStateOf(body, structuralEqualityPolicy())
    var callout by mutableStateOf(callout, structuralEqualityPolicy())
    var caption by mutableStateOf(caption, structuralEqualityPolicy())
    var button by mutableStateOf(button, structuralEqualityPolicy())
    var small by mutableStateOf(small, structuralEqualityPolicy())
    var smallBold by mutableStateOf(smallBold, structuralEqualityPolicy())

    /** The article toolbar's title. */
    val toolbarTitle: TextStyle get() = body
}
