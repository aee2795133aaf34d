package app.ui.style

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import se.RugbyTheme
import se.TeamColors
import se.TeamTypography

/** The team theme's current colours and styles under the names the screens read them by. */
@Composable @ReadOnlyComposable fun appColors(): TeamColors = RugbyTheme.colors

@Composable @ReadOnlyComposable fun appTypography(): TeamTypography = RugbyTheme.typography

@Composable @ReadOnlyComposable fun rugbyColors(): TeamColors = RugbyTheme.colors

@Composable @ReadOnlyComposable fun rugbyTypography(): TeamTypography = RugbyTheme.typography
