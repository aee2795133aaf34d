package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import se.RugbyTheme
import se.TeamColors
import se.TeamTypography

/** The shared components read the team theme's current colours and styles through these. */
@Composable @ReadOnlyComposable fun appColors(): TeamColors = RugbyTheme.colors

@Composable @ReadOnlyComposable fun appTypography(): TeamTypography = RugbyTheme.typography

val TeamTypography.headline: TextStyle get() = h2
