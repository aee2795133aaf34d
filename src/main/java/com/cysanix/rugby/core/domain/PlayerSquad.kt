/*
 * Declares a squad player record whose id, playerId, provider and seasonId are non-null, while
 * every other field may be null.
 */
package com.cysanix.rugby.core.domain

interface PlayerSquad {

    val appearances: Int?

    val birthPlace: String?

    val caps: Int?

    val competitionId: Int?

    val country: String?

    val dateOfBirth: String?

    val firstName: String?

    val height: Int?

    val id: String

    /**
     * Stands apart from firstName and lastName, and nothing here derives one from the others.
     */
    val knownName: String?

    val lastName: String?

    val nationalTeamId: Int?

    val playerId: Long

    val playerImageUrl: String?

    val position: String?

    val positionId: Int?

    val positionName: String?

    val provider: String

    val seasonId: Int

    val teamId: Int?

    val teamImageUrl: String?

    val weight: Int?
}
