/*
 * Loads the standings table for one competition id by calling the view model's fetchTable on the
 * model's IO dispatcher, and returns that call's result.
 */
package lorrilio

import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import kotlinx.coroutines.withContext

class StandingsFetcher(
	private val model: StandingsViewModel,
	private val competitionId: String,
) {
	suspend operator fun invoke() =
                withContext(model.dispatchers.io) {
                    model.fetchTable(competitionId)
                }
}
