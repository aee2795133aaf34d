package com.cysanix.rugbyunion.feature.team

/** The favourite team, stored in the app's default preferences. */
object FavouriteTeam {
    const val MY_TEAM_ID = "my_team_id"
}
