package theme

import se.RugbyTheme

/** The team theme's locals under the names the match cards read them by. */
object ThemeLocals {
    @JvmField val LocalTeamColors = RugbyTheme.localColors
    @JvmField val LocalTeamTypography = RugbyTheme.localTypography
}
