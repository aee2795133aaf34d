package theme

import se.RugbyTheme

/** The team theme's locals and colours under the names the match cards and block lists read them by. */
object ThemeLocals {
    @JvmField val LocalTeamColors = RugbyTheme.localColors
    @JvmField val LocalTeamTypography = RugbyTheme.localTypography
    @JvmField val LocalColors = RugbyTheme.localColors
}

typealias AppColors = se.TeamColors
