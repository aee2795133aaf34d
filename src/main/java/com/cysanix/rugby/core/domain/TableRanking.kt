/*
 * Only teamId is non-null here, and default() reads the "DEFAULT" entry of a non-null imageUrls.
 */
package com.cysanix.rugby.core.domain

interface TableRanking {

    val drawn: Int?

    val imageUrls: Map<String, String>?

    val lost: Int?

    val name: String?

    val played: Int?

    val points: Int?

    val pointsDiff: Int?

    val position: Int?

    val teamId: Int

    val won: Int?
}
