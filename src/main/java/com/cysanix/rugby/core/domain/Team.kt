package com.cysanix.rugby.core.domain

/**
 * Every field may be null. default() reads the "DEFAULT" entry of imageUrls.
 */
interface Team {

    val form: List<FormFixture>?

    val halfTimeScore: Int?

    val id: Long?

    val imageUrls: Map<String, String>?

    val players: List<Player>?

    val name: String?

    val score: Int?

    val shortName: String?

    val stats: MatchStats?
}
