/*
 * Click handler that builds a navigation event from the clicked fixture's matchId. It sends that
 * event through the view model's navigator for every item, with no filtering.
 */
package app.results

import app.model.FixtureItem
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent

class ResultsNavigationRef(
    private val model: ResultsViewModel
) : (FixtureItem) -> Unit {

    override fun invoke(item: FixtureItem) {
        val event = GarreMexNavigationEvent(item.matchId)
        model.navigator.sendNavigationEvent(event)
    }
}
