package app.gauge

import app.model.ArcStatItem
import app.model.LinearStatItem

/**
 * The Stats tab: the overview gauges (possession, territory), the titled sections of linear stats,
 * the points section, and whether the club plays at home.
 */
data class GarreMexStatsConfig(
    val overviewNameRes: Int?,
    val possession: ArcStatItem?,
    val territory: ArcStatItem?,
    val other: List<Pair<Int, List<LinearStatItem>>>,
    val displayLeft: Boolean,
    val points: Pair<Int, List<LinearStatItem>>,
)
