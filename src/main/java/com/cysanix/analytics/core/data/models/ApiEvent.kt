/*
 * Concrete, serializable form of the domain Event: it overrides each abstract property so
 * kotlinx.serialization can encode and decode it, while other code keeps working with the Event
 * type.
 */
package com.cysanix.analytics.core.data.models

import com.cysanix.analytics.core.domain.models.Event
import com.cysanix.analytics.core.domain.models.EventType
import kotlinx.serialization.Serializable

/**
 * Both timestamps stay plain strings, so no date parsing or format check happens during encoding
 * or decoding.
 */
@Serializable
data class ApiEvent(
    override val eventId: String,
    override val eventType: EventType,
    override val createdTimestamp: String,
    override val sentTimestamp: String,
    override val deviceId: String,
    override val appVersion: String,
    override val sourceSystem: String,
    override val sourceSystemId: String?,
    override val externalId: String?,
    override val campaignCodes: List<String>?,
    override val metadata: Map<String, String>?,
    override val parentSourceSystem: String?,
    override val parentSourceSystemId: String?,
) : Event()
