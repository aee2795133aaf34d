/*
 * Fetches results for the given fixtures through the view model, passing a fixed identifier
 * string. LoadSecondaryResults passes a different one.
 */
package app.results

import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.core.domain.Fixture

class LoadPrimaryResults(
    private val model: ResultsViewModel,
    private val fixtures: List<Fixture>
) {
    suspend fun load(): List<*> {
        return model.fetchResultsForIds(
            fixtures,
            "ed41a243-1a20-46bc-89c1-4ef095316593"
        )
    }
}
