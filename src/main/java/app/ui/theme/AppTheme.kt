package app.ui.theme

import androidx.compose.runtime.Composable
import app.fonts.FontSettings
import assets.fetch.FontHelper
import se.RugbyTheme

/** The club theme and its locals under the names the screens use: the team theme's. */
@Composable
fun AppTheme(isDarkModeOverride: Boolean = false, content: @Composable () -> Unit) = RugbyTheme(isDarkModeOverride, content)

val LocalAppColors = RugbyTheme.localColors
val LocalAppTypography = RugbyTheme.localTypography
val LocalColors = RugbyTheme.localColors
val LocalTypography = RugbyTheme.localTypography

/** The app's one font helper, set up with the Bridge client. */
val fontHelper: FontHelper get() = FontSettings.fontHelper
