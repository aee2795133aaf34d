/*
 * Serializable wrapper that fulfils the domain Events interface with a list of ApiEvent values.
 */
package com.cysanix.analytics.core.data.models

import com.cysanix.analytics.core.domain.models.Events
import kotlinx.serialization.Serializable

@Serializable
data class ApiEvents(
    override val events: List<ApiEvent>,
) : Events
