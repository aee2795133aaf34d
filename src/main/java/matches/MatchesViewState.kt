package matches

import app.model.FilterItem

/** The Matches screen: the chosen competition, the competition filters, the tabs and the selected tab. */
data class MatchesViewState(
    val currentCompId: String,
    val filters: List<FilterItem>,
    val tabs: List<MatchesTab>,
    val selectedTab: Int,
)

/** A tab of the Matches screen. */
sealed interface MatchesTab

object FixturesTab : MatchesTab

object ResultsTab : MatchesTab

object StandingsTab : MatchesTab
