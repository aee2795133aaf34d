/*
 * Declares a read-only set of per-side match statistics with no logic of its own, and nothing here
 * links one field to another. Every member is nullable. Possession, territory and the lineout,
 * maul, ruck, scrum and tackle success values are Double, while kickSuccess and the other counts
 * are Int.
 */
package com.cysanix.rugby.core.domain

interface MatchStats {

    /**
     * Nullable like every member here, so callers must handle a missing value rather than assume
     * zero.
     */
    val conversions: Int?

    val defendersBeaten: Int?

    val dropGoals: Int?

    val entriesInto22: Int?

    val kickFromHandMetres: Int?

    val kickSuccess: Int?

    val kicksFromHand: Int?

    val lineoutSuccess: Double?

    val lineoutWonSteal: Int?

    val lineouts: Int?

    val lineoutsLost: Int?

    val maulSuccess: Double?

    val maulsLost: Int?

    val maulsWon: Int?

    val metres: Int?

    val penaltiesConceded: Int?

    val penaltyGoals: Int?

    val penaltyTries: Int?

    val pointsFrom22: Int?

    val possession: Double?

    val redCards: Int?

    val retainedKicks: Int?

    val ruckSuccess: Double?

    val rucksLost: Int?

    val rucksWon: Int?

    val scrumsLost: Int?

    val scrumsSuccess: Double?

    val scrumsWon: Int?

    val tackleSuccess: Double?

    val territory: Double?

    val totalLineouts: Int?

    val tries: Int?

    val turnovers: Int?

    val turnoversWon: Int?

    val yellowCards: Int?

    val missedTackles: Int?

    val missedConversions: Int?

    val missedPenalties: Int?

    val missedDropGoals: Int?

    val carries: Int?

    val cleanBreaks: Int?

    val offload: Int?

    val tackles: Int?

    val passes: Int?

    val totalKicks: Int?

    val totalKicksSucceeded: Int?
}
