/*
 * Mirrors Event's caller-supplied fields, with metadata spelled metaData, and omits the generated
 * id, timestamps, device and version.
 */
package com.cysanix.analytics.core.domain.models

data class EventPayload(
    val eventType: EventType,
    val sourceSystem: String,
    val sourceSystemId: String?,
    val externalId: String?,
    val campaignCodes: List<String>? = null,
    val metaData: Map<String, String>? = null,
    val parentSourceSystem: String? = null,
    val parentSourceSystemId: String? = null
)
