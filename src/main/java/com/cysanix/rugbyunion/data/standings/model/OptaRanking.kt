/*
 * Holds one team's table row as parsed from the standings response, with every statistic nullable,
 * and maps it to the app's Ranking model.
 */
package com.cysanix.rugbyunion.data.standings.model

import com.cysanix.rugbyunion.data.fixture.model.OptaTeam

class OptaRanking(

    var teamId: Int = 0,
    var name: String? = null,

    var position: Int? = null,

    var played: Int? = null,
    var won: Int? = null,
    var drawn: Int? = null,
    var lost: Int? = null,
    var pointsFor: Int? = null,
    var pointsAgainst: Int? = null,
    var triesFor: Int? = null,
    var triesAgainst: Int? = null,
    var triesBonus: Int? = null,
    var losingBonus: Int? = null,
    var points: Int? = null
) {

    fun toRanking(): Ranking {
        // Arguments go in Ranking's constructor order, so position moves to second place; a
        // default teamId of 0 becomes "0", and the name passes through
        // OptaTeam.Helper.convertToShortName.
        return Ranking(
            teamId.toString(),
            position,
            OptaTeam.Helper.convertToShortName(name),
            played,
            won,
            drawn,
            lost,
            pointsFor,
            pointsAgainst,
            triesFor,
            triesAgainst,
            triesBonus,
            losingBonus,
            points
        )
    }
}
