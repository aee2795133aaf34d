/*
 * Serializable official record implementing the domain Official type; name and role may be null.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Official
import kotlinx.serialization.Serializable

@Serializable
data class ApiOfficial(
    override val id: Long,
    override val name: String?,
    override val role: String?,
) : Official
