/*
 * Models one match as decoded from JSON, with venue, teams, events and officials held in nested
 * serializable types.
 */
package com.cysanix.rugby.core.data.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * No property has a default, so every key must appear in the JSON unless the decoder is configured
 * otherwise; nullable types only accept an explicit null.
 */
@Serializable
data class ApiFixtureResponse(
    val id: Long,
    val date: String?,
    val round: Int?,
    val roundTypeId: Int?,
    val attendance: Int?,
    val venue: ApiVenue?,
    val homeTeam: ApiTeam?,
    val awayTeam: ApiTeam?,
    val status: String?,
    val minute: Int?,
    val matchWinner: Int?,
    val broadcasters: List<String>?,
    val events: List<ApiEvent>?,
    val officials: List<ApiOfficial>?,
    val groupName: String?,
    val tbc: Int?,
    @SerialName("compName") val competitionName: String?,
    @SerialName("compId") val competitionId: Int
)
