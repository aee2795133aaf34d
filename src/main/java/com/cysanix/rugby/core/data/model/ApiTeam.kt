/*
 * Decodes a team record with kotlinx.serialization and exposes it through the domain Team
 * interface.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Team
import kotlinx.serialization.Serializable

/**
 * Every property except id accepts null, so Team users must handle null scores, players and stats.
 */
@Serializable
data class ApiTeam(
    override val id: Long,
    override val name: String?,
    override val shortName: String?,
    override val score: Int?,
    override val halfTimeScore: Int?,
    override val players: List<ApiPlayer>?,
    override val stats: ApiStats?,
    override val imageUrls: Map<String, String>?,
    override val form: List<ApiFormFixture>?,
) : Team
