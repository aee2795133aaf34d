/*
 * Runs RugbyRepository against an in-process HttpServer that records each request's path and
 * query, and answers with fixed JSON chosen by path: tables, commentary, head-to-head, match 7,
 * else the match list. Each test sets the Opta provider, calls the repository, then checks the
 * query sent and how the JSON fields map onto domain values. The last test builds a match payload
 * and runs both TimelineBuilder functions on it. JUnit makes a new instance per test, so each test
 * gets its own server and repository, and the server is stopped afterwards.
 */
package com.cysanix.rugby.core.data

import app.garremex.MatchDataPayload
import app.garremex.TimelineBuilder
import app.model.CommentaryEventItem
import app.model.StandingsPoolItem
import com.cysanix.rugby.core.domain.EventType
import com.cysanix.rugby.leinster.R
import app.model.StandingsRowItem
import com.cysanix.rugby.core.domain.CommentaryType
import com.cysanix.rugby.core.domain.FixtureStatus
import com.google.android.gms.internal.measurement.l3_2
import com.sun.net.httpserver.HttpServer
import data.provider.OptaProvider
import data.provider.ProviderRegistry
import dispatchers.CoroutineDispatchers
import java.net.InetSocketAddress
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import rugbymodule.RugbyModule

class RugbyRepositoryTest {
    companion object {
        /**
         * One finished match with tbc 1. Only the home team has imageUrls, so the mapping is
         * expected to give tbc true and a null away imageUrls.
         */
        const val MATCHES = """{"status":"success","data":[{"id":7,"date":"2026-05-02T18:35:00.000Z",
            "status":"result","tbc":1,"compId":204,"compName":"URC","venue":{"name":"RDS"},
            "homeTeam":{"id":2300,"name":"Leinster","score":31,"imageUrls":{"DEFAULT":"h.png"}},
            "awayTeam":{"id":2301,"name":"Munster","score":12}}]}"""
        /**
         * One group with two rows; team 2300 is second with 66 points and a points difference of
         * -3, which the standings checks read back.
         */
        const val TABLE = """{"status":"success","data":{"competitionId":204,"seasonId":2026,"annotation":null,
            "competition":{"name":"United Rugby Championship","shortName":"URC","longName":"URC","round":18},
            "groups":[{"name":"Overall","competitionId":204,"teams":[
            {"teamId":2301,"name":"Munster","position":1,"played":18,"won":14,"drawn":0,"lost":4,"points":68,"pointsDiff":160},
            {"teamId":2300,"name":"Leinster","position":2,"played":18,"won":13,"drawn":1,"lost":4,"points":66,"pointsDiff":-3}]}]}}"""
        /**
         * The first entry's type maps to a known CommentaryType; kick off does not, and is
         * expected to map to null.
         */
        const val COMMENTARY = """{"status":"success","data":{"commentaryEntries":[
            {"teamId":2300,"playerId":11,"type":"Try - Passing Move","comment":"Try!","time":"40+2"},
            {"teamId":null,"playerId":null,"type":"kick off","comment":"Under way","time":"0"}]}}"""
        /**
         * One past meeting with status halftime and tbc 0, plus one standings row worth 66 points.
         */
        const val HEAD_TO_HEAD = """{"status":"success","data":{"team1Wins":5,"team1Draws":1,"team1Losses":2,
            "previousMatches":[{"id":3,"date":"2025-12-26T17:30:00.000Z","status":"halftime","compId":204,"tbc":0}],
            "standings":[{"teamId":2300,"name":"Leinster","position":2,"points":66,"imageUrl":null}]}}"""
        /**
         * The events hold a duplicated First Half Start, a try, and a Sub On/Sub Off pair at
         * minute 52. The key-event timeline is expected to show one start and merge the pair into
         * one substitution.
         */
        const val MATCH = """{"status":"success","data":{"id":7,"status":"second half","compId":204,"tbc":0,
            "homeTeam":{"id":2300,"name":"Leinster","imageUrls":{"DEFAULT":"h.png"},
            "players":[{"id":11,"name":"Ross Byrne"},{"id":12,"name":"Ciaran Frawley"}]},
            "awayTeam":{"id":2301,"name":"Munster","imageUrls":{"DEFAULT":"a.png"},"players":[]},
            "events":[{"id":1,"type":"First Half Start","minute":0},{"id":2,"type":"First Half Start","minute":0},
            {"id":3,"type":"Try","minute":12,"teamId":2300,"playerId":11},
            {"id":4,"type":"Sub On","minute":52,"teamId":2300,"playerId":12},
            {"id":5,"type":"Sub Off","minute":52,"teamId":2300,"playerId":11}]}}"""
    }

    private val queries = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Every request under /rugby/ is logged before it is answered, so the tests can assert on
        // the exact query string.
        createContext("/rugby/") { ex ->
            queries += ex.requestURI.path + "?" + ex.requestURI.query
            val path = ex.requestURI.path
            // The first matching test decides the body; any path that matches none of the first
            // four gets MATCHES.
            val body = when {
                path.contains("tables") -> TABLE
                path.contains("commentary") -> COMMENTARY
                path.contains("head-to-head") -> HEAD_TO_HEAD
                path.endsWith("/matches/7") -> MATCH
                else -> MATCHES
            }.toByteArray()
            // The length is sent up front from the byte array, then the body is written, and use
            // closes the stream.
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * The base URL uses the port the OS chose when the server bound to port 0.
     */
    private val repository = RugbyRepository(
        CoroutineDispatchers(), RugbyModule.rugbyApiService("http://127.0.0.1:${server.address.port}/rugby/")
    )

    /**
     * Stops the server at once, with no grace period for open exchanges.
     */
    @After fun stop() = server.stop(0)

    @Test
    fun getMatchesSendsTheFiltersAndMapsTheServerShape() = runBlocking {
        // The provider is a global default and shows up in each query as provider=opta.
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        val fixtures = repository.getMatches(
            from = LocalDateTime.of(2026, 5, 1, 14, 7, 59), competitionIds = listOf("204", "242"),
            status = listOf("result"), teamId = "2300", sortBy = "-date", form = true
        )
        // The seconds are dropped, so 14:07:59 is sent as 14:07:00.000Z. List filters are
        // comma-joined, sortBy goes out as sort, and images=true appears in every query checked
        // here.
        assertEquals(
            "/rugby/v1/matches?from=2026-05-01T14:07:00.000Z&compId=204,242&status=result&teamId=2300" +
                "&images=true&sort=-date&provider=opta&form=true", queries.single()
        )
        val fixture = fixtures.single()
        assertEquals(FixtureStatus.RESULT, fixture.status)
        // tbc 1 in the JSON maps to true; tbc 0 maps to false in the head-to-head check.
        assertEquals(true, fixture.tbc)
        assertEquals("URC", fixture.competitionName)
        assertEquals(31, fixture.homeTeam?.score)
        assertEquals(null, fixture.awayTeam?.imageUrls)
    }

    @Test
    fun getTableFeedsTheStandingsRowsAndTheClubLine() = runBlocking {
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        // The table response is passed to l3_2.H0, and the fields of its result are checked below.
        val standings = l3_2.H0(repository.getTable(competitionId = 204, season = 2026))
        assertEquals("/rugby/v1/tables/204?season=2026&images=true&provider=opta", queries.single())
        assertEquals("URC", standings.shortName)
        assertEquals("2" to "66", standings.teamPosition to standings.teamPoints)
        val row = (standings.pools.single() as StandingsPoolItem).teams[1] as StandingsRowItem
        // Every value comes out as a string. The list puts losses before draws, so the second row
        // reads 4 then 1.
        assertEquals(listOf("2300", "2", "Leinster", "18", "13", "4", "1", "-3", "66"),
            listOf(row.teamId, row.position, row.teamName, row.played, row.wins, row.losses, row.draws, row.pointsDifference, row.points))
    }

    @Test
    fun matchCentreDataKeepsKnownCommentaryTypesAndMapsPastMeetings() = runBlocking {
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        val entries = repository.getFixtureCommentary(7).commentaryEntries
        // The unknown kick off type becomes null, but the entry is kept, so two entries remain.
        assertEquals(listOf(CommentaryType.TRY_PASSING_MOVE, null), entries.map { it.type })
        val headToHead = repository.getHeadToHead("204", "2300", "2301")
        assertEquals("/rugby/v1/head-to-head?compId=204&team1Id=2300&team2Id=2301&images=true&provider=opta", queries.last())
        // halftime maps to HALF_TIME, and tbc 0 maps to false.
        assertEquals(FixtureStatus.HALF_TIME, headToHead.previousMatches!!.single().status)
        assertEquals(false, headToHead.previousMatches!!.single().tbc)
        assertEquals(66, headToHead.standings!!.single().points)
    }

    @Test
    fun keyEventsAndCommentaryTimelinesFromTheLoadedMatch() = runBlocking {
        ProviderRegistry.defaultProvider = OptaProvider.OPTA_PROVIDER
        // The payload takes the fixture and the commentary for match 7 from the same server; its
        // other slots are null or empty.
        val payload = MatchDataPayload(repository.getFixture(7), null, repository.getFixtureCommentary(7), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
        val events = TimelineBuilder.EVENTS(payload)!!.map { it as CommentaryEventItem }
        // The two First Half Start events give one entry, and the Sub On/Sub Off pair at minute 52
        // gives one SUB.
        assertEquals(listOf(EventType.FIRST_HALF_START, EventType.TRY, EventType.SUB), events.map { it.eventType })
        assertEquals(true, events[1].isHighlight)
        // The text names the player coming on, then the one going off, each resolved by player id
        // from the team's players list.
        assertEquals("Ciaran Frawley - ON\nRoss Byrne - OFF", events[2].commentary)
        val commentary = TimelineBuilder.COMMENTARY(payload)!!.map { it as CommentaryEventItem }
        // The commentary timeline keeps only the try, with the try string id and the home crest
        // h.png, since team 2300 is the home side.
        assertEquals(listOf(R.string.key_events_try), commentary.map { it.commentaryId })
        assertEquals("h.png", commentary.single().crestUrl)
    }
}
