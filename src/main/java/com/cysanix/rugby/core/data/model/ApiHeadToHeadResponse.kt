/*
 * Serializable head-to-head record: team1 win, draw and loss counts, plus nullable
 * previous-fixture and standings lists.
 */
package com.cysanix.rugby.core.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiHeadToHeadResponse(
    val team1Wins: Int,
    val team1Draws: Int,
    val team1Losses: Int,
    val previousMatches: List<ApiFixtureResponse>?,
    val standings: List<ApiStanding>?,
)
