/*
 * Wraps the given event list in one ApiEvents payload and posts it in a single call through the
 * service held by ServiceHolder.
 */
package analytics

import com.cysanix.analytics.core.data.models.ApiEvent
import com.cysanix.analytics.core.data.models.ApiEvents

class SendApiEvents(
    private val service: ServiceHolder,
    private val authToken: String,
    private val clientId: String,
    private val events: List<ApiEvent>
) {
    suspend fun send() {
        val apiEvents = ApiEvents(events)
        service.service.postEvents(authToken, clientId, apiEvents)
    }
}
