/*
 * App-side table row built by OptaRanking.toRanking; teamId is a string, and each statistic stays
 * null wherever the source row had null.
 */
package com.cysanix.rugbyunion.data.standings.model

class Ranking(

    var teamId: String = "",
    var position: Int? = null,
    var teamName: String? = null,
    var played: Int? = null,
    var wins: Int? = null,
    var draws: Int? = null,
    var losses: Int? = null,
    var pointsFor: Int? = null,
    var pointsAgainst: Int? = null,
    var tryFor: Int? = null,
    var tryAgainst: Int? = null,
    var tryBonus: Int? = null,
    var loseBonus: Int? = null,
    var points: Int? = null
)
