package com.cysanix.rugby.core.domain

/**
 * teams is a non-null list; name and competitionId may be null.
 */
interface Table {

    fun getCompetitionId(): Int?

    fun getName(): String?

    fun getTeams(): List<TableRanking>
}
