package se

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle

/**
 * Holds each text style in its own observable state, so ProvideTypography can overwrite styles on
 * a remembered instance without replacing it.
 *
 * The parameter order matches the order in which RugbyTheme.defaultTypography supplies its
 * eleven styles, largest first. Swapping two arguments silently swaps those roles.
 */
class TeamTypography(
    h1: TextStyle,
    h2: TextStyle,
    h3: TextStyle,
    h4: TextStyle,
    body: TextStyle,
    subtitle: TextStyle,
    label: TextStyle,
    caption: TextStyle,
    overline: TextStyle,
    button: TextStyle,
    small: TextStyle,
) {
    /** h1, h3 and label are read through their state where they are needed. */
    @JvmField val h1: MutableState<TextStyle> = mutableStateOf(h1, structuralEqualityPolicy())
    @JvmField val h3: MutableState<TextStyle> = mutableStateOf(h3, structuralEqualityPolicy())
    @JvmField val label: MutableState<TextStyle> = mutableStateOf(label, structuralEqualityPolicy())
    var h2 by mutableStateOf(h2, structuralEqualityPolicy())
    var h4 by mutableStateOf(h4, structuralEqualityPolicy())
    var body by mutableStateOf(body, structuralEqualityPolicy())
    var subtitle by mutableStateOf(subtitle, structuralEqualityPolicy())
    var caption by mutableStateOf(caption, structuralEqualityPolicy())
    var overline by mutableStateOf(overline, structuralEqualityPolicy())
    var button by mutableStateOf(button, structuralEqualityPolicy())
    var small by mutableStateOf(small, structuralEqualityPolicy())

    /** The names the screens read: h1Bold and meta for compact bold cells and badges, bodyBold for rows, heading, title and headline for titles. */
    val h1Bold: TextStyle get() = button
    val bodyBold: TextStyle get() = body
    val meta: TextStyle get() = small
    val smallMedium: TextStyle get() = small
    val heading: TextStyle get() = h4
    val title: TextStyle get() = h3.value
    val headline: TextStyle get() = h2
    /** News titles: three lines of listTitle fill a 54 dp row, two of cardTitle a 50 dp card. */
    val listTitle: TextStyle get() = caption
    val cardTitle: TextStyle get() = h4
    val sectionHeader: TextStyle get() = caption
}
