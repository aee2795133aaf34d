package com.cysanix.rugby.core.domain

interface CompetitionTable {
    val competitionId: Int
    val annotation: String
    val seasonId: Int
    val competition: TableCompetition
    /**
     * groups is nullable, so null and an empty list are separate states.
     */
    val groups: List<Table>?
}
