/*
 * Serves as the tab selection callback: the view model holds both the selected index and the
 * in-flight tracking event in loadJob, which each call reads and then overwrites.
 */
package app.matches.ui

import app.tracking.Tracking
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import java.time.Duration
import matches.FixturesTab
import matches.MatchesScreenTrackingEvent
import matches.ResultsTab
import matches.StandingsTab
import java.time.ZonedDateTime

// Selecting a matches tab closes the running screen event and starts one for the new tab.
internal class MatchesTabSelector(
    private val viewModel: MatchesViewModel,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        viewModel.selectedIndex = index
        // The previous event is tracked before the tab lookup, so it is sent even when the new
        // index matches no tab.
        viewModel.loadJob?.let { Tracking.tracker().track(it.withDurationCalculated()) }
        // An index outside tabs, or a tab of another type, returns early and leaves loadJob
        // unchanged.
        viewModel.selectedIndex?.let { viewModel.state.value.tabs.getOrNull(it) }?.let { tab ->
            val event = when (tab) {
                is FixturesTab -> "Fixtures"
                is ResultsTab -> "Results"
                is StandingsTab -> "Standings"
                else -> return
            }
            viewModel.loadJob = MatchesScreenTrackingEvent(
                event,
                ZonedDateTime.now(),
                Duration.ZERO,
            )
        }
    }
}
