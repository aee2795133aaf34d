/*
 * Runs loadHomeData on the IO dispatcher; withContext returns only after its async fetches all
 * finish.
 */
package app.feed

import com.cysanix.rugby.leinster.features.home.HomeViewModel
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.initLoad(): DataPayload {
    return withContext(coroutineDispatchers.io) {
        loadHomeData(this, this@initLoad)
    }
}
