package lorrilio

import app.model.FilterItem
import app.model.Res
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import matches.FixturesTab
import matches.MatchesViewState
import matches.ResultsTab
import matches.StandingsTab

/**
 * The Matches screen's first load: the competition filters (the first chosen), the Fixtures, Results and Standings
 * tabs, and the tab to open, Standings when asked for. A competition chosen before is kept.
 */
class LoadMatchesEffect(
    private val viewModel: MatchesViewModel,
    private val showStandings: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val current = viewModel.state.value
        val compId = current.currentCompId.ifEmpty { COMPETITIONS.first().first }
        viewModel.mutableState.value = MatchesViewState(
            compId,
            COMPETITIONS.map { (id, name) -> FilterItem(id, Res(name), id == compId, id == COMPETITIONS.first().first) },
            listOf(FixturesTab, ResultsTab, StandingsTab),
            if (showStandings) 2 else current.selectedTab,
        )
    }

    companion object {
        /** The club's competitions: the id the rugby API knows them by, and their name. */
        val COMPETITIONS = listOf("204" to R.string.competition_urc, "242" to R.string.competition_champions_cup, "367" to R.string.competition_rainbow_cup)
    }
}
