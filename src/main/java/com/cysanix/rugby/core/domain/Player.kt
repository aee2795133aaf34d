package com.cysanix.rugby.core.domain

/**
 * Every field may be null, stats included.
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
