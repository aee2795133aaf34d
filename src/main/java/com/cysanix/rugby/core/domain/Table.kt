package com.cysanix.rugby.core.domain

/**
 * teams is a non-null list, and competitionId may be null.
 */
interface Table {

    val competitionId: Int?

    val name: String

    val teams: List<TableRanking>
}
