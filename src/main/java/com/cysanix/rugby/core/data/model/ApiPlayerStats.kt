/*
 * Serializable statistics record implementing the domain PlayerStats interface.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.PlayerStats
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName binds a serialized key to a differently named property, so minutesPlayedTotal
 * decodes into minutesPlayed; every count is nullable.
 */
@Serializable
data class ApiPlayerStats(
    @SerialName("minutesPlayedTotal")
    override val minutesPlayed: Int?,
    @SerialName("tackles")
    override val tacklesMade: Int?,
    @SerialName("missedTackles")
    override val tacklesMissed: Int?,
    @SerialName("metres")
    override val metresMade: Int?,
    @SerialName("tries")
    override val triesScored: Int?,
    @SerialName("turnoverWon")
    override val turnoversWon: Int?
) : PlayerStats
