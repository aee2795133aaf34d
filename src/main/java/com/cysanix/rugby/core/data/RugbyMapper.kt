/*
 * Converts API fixture and head-to-head responses into the app's models. Most fields are copied
 * unchanged. Only the status string and the tbc flag are converted. Previous matches in a
 * head-to-head go through the same fixture mapping.
 */
package com.cysanix.rugby.core.data

import com.cysanix.rugby.core.data.model.ApiFixture
import com.cysanix.rugby.core.data.model.ApiFixtureResponse
import com.cysanix.rugby.core.data.model.ApiHeadToHead
import com.cysanix.rugby.core.data.model.ApiHeadToHeadResponse
import com.cysanix.rugby.core.domain.FixtureStatus

object RugbyMapper {
    /**
     * tbc becomes true only when it is present and non-zero, so null or 0 give false while 1 or 2
     * give true. A status string with no match becomes a null status.
     */
    fun map(fixture: ApiFixtureResponse): ApiFixture {
        return ApiFixture(
            id = fixture.id,
            date = fixture.date,
            round = fixture.round,
            roundTypeId = fixture.roundTypeId,
            attendance = fixture.attendance,
            venue = fixture.venue,
            homeTeam = fixture.homeTeam,
            awayTeam = fixture.awayTeam,
            status = getFixtureStatus(fixture.status),
            minute = fixture.minute,
            matchWinner = fixture.matchWinner,
            broadcasters = fixture.broadcasters,
            events = fixture.events,
            officials = fixture.officials,
            groupName = fixture.groupName,
            tbc = fixture.tbc != null && fixture.tbc != 0,
            competitionName = fixture.competitionName,
            competitionId = fixture.competitionId
        )
    }

    /**
     * A null previousMatches stays null rather than becoming an empty list. Each entry is
     * converted by map(ApiFixtureResponse), so its status and tbc are normalised the same way.
     */
    fun map(headToHead: ApiHeadToHeadResponse): ApiHeadToHead {
        return ApiHeadToHead(
            team1Wins = headToHead.team1Wins,
            team1Draws = headToHead.team1Draws,
            team1Losses = headToHead.team1Losses,
            previousMatches = headToHead.previousMatches?.map(this::map),
            standings = headToHead.standings
        )
    }

    /**
     * Matching is exact and case-sensitive: "halftime" gives HALF_TIME, but "half time" or
     * "Result" fall to else and give null. A null input also gives null.
     */
    internal fun getFixtureStatus(status: String?) = when (status) {
        "shoot out" -> FixtureStatus.SHOOT_OUT
        "extra time first half" -> FixtureStatus.EXTRA_TIME_FIRST_HALF
        "abandoned" -> FixtureStatus.ABANDONED
        "result" -> FixtureStatus.RESULT
        "sudden death" -> FixtureStatus.SUDDEN_DEATH
        "fixture" -> FixtureStatus.FIXTURE
        "extra time half time" -> FixtureStatus.EXTRA_TIME_HALF_TIME
        "first half" -> FixtureStatus.FIRST_HALF
        "halftime" -> FixtureStatus.HALF_TIME
        "live" -> FixtureStatus.LIVE
        "second half" -> FixtureStatus.SECOND_HALF
        "cancelled" -> FixtureStatus.CANCELLED
        "extra time second half" -> FixtureStatus.EXTRA_TIME_SECOND_HALF
        "postponed" -> FixtureStatus.POSTPONED
        else -> null
    }
}
