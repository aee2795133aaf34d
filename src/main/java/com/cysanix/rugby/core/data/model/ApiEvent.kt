/*
 * Serializable match event whose identifiers, timing and type fields implement the domain Event
 * interface directly.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Event
import com.cysanix.rugby.core.domain.EventType
import kotlinx.serialization.Serializable

/**
 * Only id must be non-null; every other field accepts null.
 */
@Serializable
data class ApiEvent(
    override val id: Int,
    override val type: EventType?,
    override val period: String?,
    override val minute: Int?,
    override val second: Int?,
    override val playerId: Long?,
    override val teamId: Long?,
    override val optaMinute: String?,
) : Event
