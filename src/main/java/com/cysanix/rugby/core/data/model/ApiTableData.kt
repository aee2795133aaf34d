/*
 * Serializable top-level table payload for one competition and season that exposes, through
 * CompetitionTable, the competition details, its group tables and an optional annotation,
 * returning the stored objects directly.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.CompetitionTable
import kotlinx.serialization.Serializable

/**
 * The non-null fields competitionId, seasonId, competition and groups have no defaults, so
 * decoding fails when any is missing.
 */
@Serializable
data class ApiTableData(
    private val competitionId: Int,
    private val seasonId: Int,
    private val competition: ApiTableCompetition,
    private val groups: List<ApiTableModel>,
    private val annotation: String?
) : CompetitionTable {

    override fun getAnnotation(): String? {
        return annotation
    }

    override fun getCompetition(): ApiTableCompetition {
        return competition
    }

    override fun getCompetitionId(): Int {
        return competitionId
    }

    override fun getGroups(): List<ApiTableModel> {
        return groups
    }

    override fun getSeasonId(): Int {
        return seasonId
    }
}
