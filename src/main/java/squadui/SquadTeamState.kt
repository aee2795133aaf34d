package squadui

import app.model.PlayerItem
import app.resource.Resource

/** One squad tab: its players as they load (null before the first load). */
data class SquadTeamState(val feed: Resource<List<PlayerItem>>?)
