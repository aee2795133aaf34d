/*
 * Sends analytics events through the data source's request call, first reading a token from the
 * token provider on the IO dispatcher, then passing that token with the events.
 */
package analytics2

import analytics.ServiceHolder
import app.analytics.AppConfig
import app.ui.support.request
import kotlinx.coroutines.withContext

class EventTracker(private val analyticsDataSource: ServiceHolder) {
    /**
     * A single event is wrapped in a one-element list, so both methods go through the same request
     * path.
     */
    suspend fun trackEvent(event: com.cysanix.analytics.core.domain.models.Event) {
        analyticsDataSource.request(
            withContext(AppConfig.coroutineDispatchers.io) { AppConfig.tokenProvider() },
            listOf(event)
        )
    }

    suspend fun trackEvents(events: ArrayList<com.cysanix.analytics.core.domain.models.Event>) {
        analyticsDataSource.request(
            withContext(AppConfig.coroutineDispatchers.io) { AppConfig.tokenProvider() },
            events
        )
    }
}
