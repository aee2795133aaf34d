/*
 * Passes each received resource to the view model's standings handler, first switching to the
 * model's main dispatcher so the handler runs there.
 */
package lorrilio

import app.resource.Resource
import com.cysanix.rugby.leinster.features.matches.standings.StandingsViewModel
import kotlinx.coroutines.withContext

class ResultStandingsCollector(private val model: StandingsViewModel) {
	suspend operator fun invoke(resource: Resource<*>) {
		withContext(model.dispatchers.main) {
			model.onStandingsResult(resource)
		}
	}
}
