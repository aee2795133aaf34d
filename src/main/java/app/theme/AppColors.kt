package app.theme

import se.RugbyShapes
import se.RugbyTheme
import se.TeamColors

/** The app's colours, shape and locals under the names the screens read them by: the team theme's. */
typealias AppColors = TeamColors

val LocalAppColors = RugbyTheme.localColors

val BottomSheetShape = RugbyShapes.shape

typealias TeamTheme = RugbyTheme

val LocalTeamColors = RugbyTheme.localColors
