/*
 * Serializable league-table row for one team, exposed as TableRanking; every field except teamId
 * accepts null, and teamId is an Int, unlike ApiStanding's Long.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.TableRanking
import kotlinx.serialization.Serializable

@Serializable
data class ApiRanking(
    override val teamId: Int,
    override val name: String?,
    override val position: Int?,
    override val played: Int?,
    override val won: Int?,
    override val drawn: Int?,
    override val lost: Int?,
    override val points: Int?,
    override val pointsDiff: Int?,
    override val imageUrls: Map<String, String>?,
) : TableRanking
