/*
 * Loads a round's fixtures, then fetches two result lists for them concurrently. It maps the
 * fixtures and both lists into a FixturesPayload.
 */
package app.results

import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import data.mapper.FixtureMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class LoadResultsFlow(
    private val model: ResultsViewModel,
    private val roundId: String,
    private val scope: CoroutineScope
) {
    suspend fun load(): FixturesPayload {
        val fixtures = model.fetchResults(roundId)

        // Both async calls start before either is awaited, so the two fetches overlap. Awaiting
        // the secondary one first only fixes the order the results are read, not the order they
        // finish.
        val fetchSecondaryResult = scope.async {
            LoadSecondaryResults(model, fixtures).load()
        }

        val fetchPrimaryResults = scope.async {
            LoadPrimaryResults(model, fixtures).load()
        }

        val secondaryResults = fetchSecondaryResult.await()
        val primaryResults = fetchPrimaryResults.await()

        val formattedFixtures = FixtureMapper.toFixtureItems(fixtures, secondaryResults, primaryResults)
        return FixturesPayload(formattedFixtures)
    }
}
