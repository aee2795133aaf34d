/*
 * Holds one player's squad record as decoded from serialized data, implementing the domain
 * PlayerSquad interface so instances can be used wherever that type is expected.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.PlayerSquad
import kotlinx.serialization.Serializable

/**
 * Keys are matched by property name, and with default Json settings every property, nullable ones
 * included, must be present because none has a default value.
 */
@Serializable
data class ApiPlayerSquad(
    override val id: String,
    override val provider: String,
    override val playerId: Long,
    override val playerImageUrl: String?,
    override val teamId: Int?,
    override val teamImageUrl: String?,
    override val nationalTeamId: Int?,
    override val competitionId: Int?,
    override val seasonId: Int,
    override val firstName: String?,
    override val lastName: String?,
    override val knownName: String?,
    override val dateOfBirth: String?,
    override val birthPlace: String?,
    override val weight: Int?,
    override val height: Int?,
    override val position: String?,
    override val positionName: String?,
    override val positionId: Int?,
    override val caps: Int?,
    override val appearances: Int?,
    override val country: String?
) : PlayerSquad
