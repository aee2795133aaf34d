/*
 * Match record returned by fixture lists, head-to-heads and single lookups; almost every field is
 * nullable.
 */
package com.cysanix.rugby.core.domain

interface Fixture {
    val id: Long?
    val status: FixtureStatus?
    val homeTeam: Team?
    val awayTeam: Team?
    val date: String?
    val tbc: Boolean
    val competitionName: String?
    val competitionId: Int?
    val round: Int?
    val roundTypeId: Int?
    val attendance: Int?
    val broadcasters: List<String>?
    val matchWinner: Int?
    val venue: Venue?
    val events: List<Event>?
    val officials: List<Official>?
    val groupName: String?
    val minute: Int?
}
