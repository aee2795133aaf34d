/*
 * Maps each domain event to an API event record and hands the batch to SendApiEvents. Only the
 * send runs on the dispatcher set in the service holder's options, so the mapping itself runs on
 * the caller's context.
 */
package analytics

import app.analytics.AppConfig
import com.cysanix.analytics.core.data.models.ApiEvent
import com.cysanix.analytics.core.domain.models.Event
import java.util.UUID
import kotlinx.coroutines.withContext

class ConvertEvents(
    private val events: List<Event>,
    private val service: ServiceHolder,
    private val authToken: String,
    private val clientId: String,
) {
    suspend fun convert() {
        // Each event gets a fresh random UUID as its eventId, so converting the same list twice
        // gives different ids. Device id and app version come from AppConfig, not from the event.
        val convertedEvents = events.map { event ->
            ApiEvent(
                eventId = UUID.randomUUID().toString(),
                eventType = event.eventType,
                createdTimestamp = event.createdTimestamp,
                sentTimestamp = event.sentTimestamp,
                deviceId = AppConfig.deviceId,
                appVersion = AppConfig.appVersion,
                sourceSystem = event.sourceSystem,
                sourceSystemId = event.sourceSystemId,
                externalId = event.externalId,
                campaignCodes = event.campaignCodes,
                metadata = event.metadata,
                parentSourceSystem = event.parentSourceSystem,
                parentSourceSystemId = event.parentSourceSystemId
            )
        }

        val dispatcher = service.serviceOptions.dispatcher
        withContext(dispatcher) {
            val sendApiEvents = SendApiEvents(service, authToken, clientId, convertedEvents)
            sendApiEvents.send()
        }
    }
}
