package app.theme.card

import androidx.compose.runtime.Composable
import se.RugbyTheme

/** The colours of the card being drawn: the team theme's. */
val LocalCardColors = RugbyTheme.localColors

/** The match cards' theme: the team theme, in its dark palette when isDarkModeOverride is set. */
@Composable
fun CardTheme(isDarkModeOverride: Boolean = false, content: @Composable () -> Unit) = RugbyTheme(isDarkModeOverride, content)
