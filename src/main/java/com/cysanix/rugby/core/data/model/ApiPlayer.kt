/*
 * Serializable player record implementing the domain Player interface.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Player
import kotlinx.serialization.Serializable

/**
 * Only id is non-nullable; every other property, nested stats included, can hold null.
 */
@Serializable
data class ApiPlayer(
    override val id: Long,
    override val name: String?,
    override val firstName: String?,
    override val lastName: String?,
    override val positionId: Int?,
    override val position: String?,
    override val stats: ApiPlayerStats?,
    override val imageUrl: String?
) : Player
