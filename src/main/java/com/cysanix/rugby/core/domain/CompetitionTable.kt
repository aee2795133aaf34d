/*
 * Contract for a competition's standings in one season, possibly split into groups.
 */
package com.cysanix.rugby.core.domain

interface CompetitionTable {
    fun getCompetitionId(): Int
    fun getAnnotation(): String?
    fun getSeasonId(): Int
    fun getCompetition(): TableCompetition
    fun getGroups(): List<Table>?
}
