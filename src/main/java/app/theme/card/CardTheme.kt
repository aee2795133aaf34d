package app.theme.card

import androidx.compose.runtime.Composable
import se.RugbyTheme

/** The colours of the card being drawn: the team theme's. */
val LocalCardColors = RugbyTheme.localColors

/** Match cards drawn in the team theme, dark when asked. */
@Composable
fun CardTheme(dark: Boolean, content: @Composable () -> Unit) = RugbyTheme(dark, content)
