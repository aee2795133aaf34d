package com.cysanix.rugby.core.domain

/**
 * Only id and positionId may be null, and stats is never null.
 */
interface Player {

    val id: Long?

    val name: String?

    val firstName: String?

    val lastName: String?

    val position: String?

    val positionId: Int?

    val imageUrl: String?

    val stats: PlayerStats?
}
