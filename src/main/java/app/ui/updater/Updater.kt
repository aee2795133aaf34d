/*
 * Exposes the forced-update screen's theme pieces under local names: a state alias for
 * ThemeProvider, the colour and typography locals, background and logo wrappers, and a store
 * button styled from the theme's current button style.
 */
package app.ui.updater

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.UpdaterImageBackground
import app.theme.UpdaterImageIcon
import app.theme.ThemeProvider
import app.theme.UpdaterThemeDefaults
import java.util.Locale

/** The forced-update screen's theme names as the screen reads them (app.theme's updater theme). */
typealias UpdaterState = ThemeProvider

/**
 * Both locals come from UpdaterThemeDefaults, so reading them gives whatever that theme provides.
 */
val LocalUpdaterColors = UpdaterThemeDefaults.localColors
val LocalUpdaterTypography = UpdaterThemeDefaults.localTypography

@Composable
fun UpdaterBackground(state: UpdaterState) = UpdaterImageBackground(state)

@Composable
fun UpdaterLogo(state: UpdaterState, modifier: Modifier = Modifier) = UpdaterImageIcon(state, modifier)

/** The button that opens the store, in the theme's button style. */
@Composable
fun StoreButton(state: UpdaterState, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The style is read from the composition, so a surrounding provider with another style
    // restyles the button.
    val style = UpdaterThemeDefaults.localStyles.current.buttonStyle
    // Only the background and content colours come from the style; the button's other colours keep
    // ButtonDefaults' values.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = style.shape,
        colors = ButtonDefaults.buttonColors(backgroundColor = style.backgroundColor, contentColor = style.textColor),
    ) {
        // With allCaps set, Locale.ROOT keeps the result the same in every device language, so
        // "Update now" becomes "UPDATE NOW".
        Text(text = if (style.allCaps) text.uppercase(Locale.ROOT) else text, style = style.textStyle)
    }
}
