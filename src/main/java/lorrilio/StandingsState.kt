package lorrilio

import app.resource.Resource

/** The Standings tab: the competition table as it loads (null before the first load). */
data class StandingsState(val table: Resource<*>? = null)
