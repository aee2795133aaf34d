/*
 * Serializable group table with an optional name and competition id plus a required list of team
 * rankings, exposed read-only through the Table interface.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.Table
import kotlinx.serialization.Serializable

@Serializable
data class ApiTableModel(
    private val name: String?,
    private val teams: List<ApiRanking>,
    private val competitionId: Int?
) : Table {

    override fun getCompetitionId(): Int? {
        return competitionId
    }

    override fun getName(): String? {
        return name
    }

    override fun getTeams(): List<ApiRanking> {
        return teams
    }

}
