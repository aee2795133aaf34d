/*
 * Represents a push open as an Event: callers supply the external id, metadata and parent-source
 * fields, while the event type is fixed to OPEN and the source system to "PUSH".
 */
package com.cysanix.analytics.core.domain.models

data class PushAnalyticsEvent(
    override val externalId: String,
    override val metadata: Map<String, String>? = null,
    override val parentSourceSystem: String? = null,
    override val parentSourceSystemId: String? = null
) : Event() {
    /**
     * These overrides are declared in the body, so they are left out of the data class's equals,
     * hashCode, copy and toString.
     */
    override val campaignCodes: List<String>? = null
    override val sourceSystemId: String? = null
    override val eventType: EventType = EventType.OPEN
    override val sourceSystem = "PUSH"
}
