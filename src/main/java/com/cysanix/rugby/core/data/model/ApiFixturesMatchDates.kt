/*
 * Serializable data class that implements FixturesMatchDates by overriding its data property with
 * a list of strings.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.FixturesMatchDates
import kotlinx.serialization.Serializable

@Serializable
data class ApiFixturesMatchDates(
    override val data: List<String>
) : FixturesMatchDates
