/*
 * Serializable holder for a competition's plain, short and long names and its round, as parsed
 * from the API, exposed through TableCompetition by getters that return stored values unchanged.
 */
package com.cysanix.rugby.core.data.model

import com.cysanix.rugby.core.domain.TableCompetition
import kotlinx.serialization.Serializable

@Serializable
data class ApiTableCompetition(
    private val name: String?,
    private val shortName: String?,
    private val longName: String?,
    private val round: Int?
) : TableCompetition {

    override fun getLongName(): String? {
        return longName
    }

    override fun getName(): String? {
        return name
    }

    override fun getRound(): Int? {
        return round
    }

    override fun getShortName(): String? {
        return shortName
    }

}
