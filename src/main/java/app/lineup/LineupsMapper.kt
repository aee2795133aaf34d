/*
 * Builds the Rivalry tab's data from a loaded match payload: the head-to-head record, both teams'
 * current standings, and earlier meetings sorted newest first. The fixture state given to the
 * constructor supplies the competition name ahead of the payload's own, and the timestamp sets the
 * cut-off for which meetings count as past.
 */
package app.lineup

import app.garremex.MatchDataPayload
import app.model.AsItStandsItem
import app.model.FixtureItem
import app.model.HeadToHeadItem
import app.model.MatchRivalry
import app.resource.Resource
import data.mapper.FixtureMapper
import java.time.Instant
import java.time.ZoneOffset

/**
 * The Rivalry tab from a loaded match (kind 4): the club's head-to-head record, both teams as the
 * competition stands, and the meetings played before [timestamp] (epoch ms), newest first.
 */
class LineupsMapper(
    private val fixtureState: Resource<FixtureItem>?,
    private val timestamp: Long,
    private val kind: Int,
) : (MatchDataPayload?) -> MatchRivalry? {
    /**
     * Returns null when the payload or its head-to-head block is missing; otherwise missing parts
     * fall back to empty lists or nulls instead of failing.
     */
    override fun invoke(payload: MatchDataPayload?): MatchRivalry? {
        val headToHead = payload?.headToHead ?: return null
        val fixture = payload.fixture
        val homeId = fixture?.homeTeam?.id
        val awayId = fixture?.awayTeam?.id
        val standings = headToHead.standings.orEmpty()
        // The competition name comes from the loaded fixture state if it has one, then from the
        // payload fixture, then an empty string.
        val asItStands = AsItStandsItem(
            fixtureState?.data?.competition ?: fixture?.competitionName.orEmpty(),
            FixtureMapper.toStanding(standings.firstOrNull { it.teamId == homeId }),
            FixtureMapper.toStanding(standings.firstOrNull { it.teamId == awayId }),
        )
        // The cut-off is read in UTC, so a timestamp of 0 gives 1970-01-01T00:00, and only
        // meetings strictly before it stay.
        val before = Instant.ofEpochMilli(timestamp).atZone(ZoneOffset.UTC).toLocalDateTime()
        // Undated meetings are kept, and sortedByDescending puts them after all dated ones.
        val lastMeetings = headToHead.previousMatches.orEmpty()
            .map { FixtureMapper.toFixture(it, null, null, null, null) }
            .filter { it.dateTime == null || it.dateTime.isBefore(before) }
            .sortedByDescending { it.dateTime }
        // The first flag is true only when the home team's id is 2300.
        return MatchRivalry(
            HeadToHeadItem(homeId == 2300L, headToHead.team1Wins, headToHead.team1Draws, headToHead.team1Losses),
            asItStands,
            ArrayList(lastMeetings),
        )
    }
}
