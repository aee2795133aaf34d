/*
 * A named group of team rows, mapped to the app's Standings by toStandings.
 */
package com.cysanix.rugbyunion.data.standings.model

class OptaStandingsGroup(

    var name: String? = null,
    var teams: List<OptaRanking>? = null
) {

    /**
     * A null teams list stays null here rather than becoming empty.
     */
    fun toStandings(): Standings {
        return Standings(name, teams?.map { it.toRanking() })
    }
}
