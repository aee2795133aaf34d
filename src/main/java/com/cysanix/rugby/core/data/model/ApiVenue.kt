/*
 * Decodes a venue, exposing its nullable name as a domain Venue.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Venue
import kotlinx.serialization.Serializable

@Serializable
data class ApiVenue(
    override val name: String?,
) : Venue
