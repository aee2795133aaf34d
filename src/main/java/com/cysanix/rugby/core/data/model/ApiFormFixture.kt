/*
 * Serializable data class backing the FormFixture domain interface with a nullable result, a match
 * id and a home flag.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.FormFixture
import kotlinx.serialization.Serializable

@Serializable
data class ApiFormFixture(
    override val result: String?,
    override val matchId: Int,
    override val home: Boolean
) : FormFixture
