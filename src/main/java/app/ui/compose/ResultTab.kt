package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.garremex.LineupsTab
import app.model.MatchLineups
import app.resource.Resource

/** A tab of the match centre's lineups: the home or the away team. */
typealias ResultTab = LineupsTab

/** The tab's page: its team's starters, replacements and coaches, once the lineups are loaded. */
@Composable
fun ResultTab.content(state: Resource<MatchLineups>?) {
    val lineups = state?.data ?: return
    val home = this == LineupsTab.HOME
    BridgeUiUtils.LineupsContent(
        modifier = Modifier, state = state.status, players = if (home) lineups.homePlayers else lineups.awayPlayers,
        substitutes = if (home) lineups.homeSubstitutes else lineups.awaySubstitutes,
        coaches = if (home) lineups.homeCoaches else lineups.awayCoaches, showHeadshot = true,
    )
}
