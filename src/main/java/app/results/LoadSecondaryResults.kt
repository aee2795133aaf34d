/*
 * Performs the same fetch as LoadPrimaryResults over the same fixtures. It differs only in the
 * fixed identifier string passed to the view model.
 */
package app.results

import com.cysanix.rugby.core.domain.Fixture
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel

class LoadSecondaryResults(
    private val model: ResultsViewModel,
    private val fixtures: List<Fixture>
) {
    suspend fun load(): List<*> {
        return model.fetchResultsForIds(
            fixtures,
            "8c2211b1-5f9e-4725-95ea-80596b927db4"
        )
    }
}
