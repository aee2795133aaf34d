package com.cysanix.rugby.core.data.providers

import com.cysanix.rugby.core.domain.Commentaries
import com.cysanix.rugby.core.domain.CompetitionTable
import com.cysanix.rugby.core.domain.Fixture
import com.cysanix.rugby.core.domain.FormFixture
import com.cysanix.rugby.core.domain.HeadToHead
import com.cysanix.rugby.core.domain.PlayerSquad
import data.provider.ProviderName
import data.provider.ProviderRegistry
import java.time.LocalDateTime

/**
 * Every call suspends, so it must run in a coroutine. The provider default is evaluated at each
 * call, so a change to ProviderRegistry's default affects later calls only. Kotlin forbids
 * overriding functions from redeclaring default values, so implementations inherit these defaults.
 * `form` has no default and follows defaulted parameters, so callers who skip any earlier argument
 * must pass it by name. Only getMatchDates and getForm may return null; the rest always return a
 * value. Competition ids are Strings everywhere except getTable, which takes an Int.
 */
interface RugbyDataSource {

    /**
     * Get all the matches available by optional filters
     * @param from - fetch fixtures from this date
     * @param to - fetch fixtures up to this date
     * @param competitionIds - one or more competitions to filter by
     * @param season - season to filter by
     * @param roundId - round to filter by
     * @param status - only fetch the match if it matches one of the passed in statuses
     * @param teamId - only fetch matches that include this team
     * @param images - should the response include images for the fixtures
     * @param sortBy - sort order of the results
     * @param provider - data provider to fetch the fixtures from
     * @param formSize - number of form matches to include
     * @param form - whether form should be requested
     */
    suspend fun getMatches(
        from: LocalDateTime? = null,
        to: LocalDateTime? =  null,
        competitionIds: List<String>? = null,
        season: Int? = null,
        roundId: Int? = null,
        status: List<String>? = null,
        teamId: String? = null,
        images: Boolean = true,
        sortBy: String? = null,
        provider: ProviderName = ProviderRegistry.getDefaultProvider(),
        formSize: Int? = null,
        form: Boolean
    ): List<Fixture>

    /**
     * Fetch all the match dates available for a competition
     */
    suspend fun getMatchDates(
        competitionId: String,
        season: Int? = null,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): List<String>?

    /**
     * Fetch the form for a specific team, filter it by competition
     * @param teamId - the team to fetch the form for
     * @param competitionId - id to filter the form by competition
     * @param season - filter the required season
     * @param provider - the data source to use to make the network request
     */
    suspend fun getForm(
        teamId: String,
        competitionId: String? = null,
        season: Int? = null,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): List<FormFixture>?

    /**
     * Generate a head to head between two teams against each other for a given competition
     */
    suspend fun getHeadToHead(
        competitionId: String,
        team1Id: String,
        team2Id: String,
        images: Boolean = true,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): HeadToHead

    /**
     * Get all the fixtures for a single team by id
     */
    suspend fun getTeamFixtures(
        teamId: String,
        competitionId: String,
        season: Int? = null,
        images: Boolean = true,
        status: String? = null,
        provider: ProviderName = ProviderRegistry.getDefaultProvider(),
        formSize: Int? = null,
        form: Boolean
    ): List<Fixture>

    /**
     * Get the details of a single fixture
     */
    suspend fun getFixture(
        fixtureId: Long,
        images: Boolean = true,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): Fixture

    /**
     * Get current or historic league tables
     */
    suspend fun getTable(
        competitionId: Int,
        season: Int? = null,
        images: Boolean = true,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): CompetitionTable

    /**
     * Retrieve commentary for a specific event
     */
    suspend fun getFixtureCommentary(
        fixtureId: Long,
        provider: ProviderName = ProviderRegistry.getDefaultProvider()
    ): Commentaries

    /**
     * Retrieve additional information for a specific player
     */
    suspend fun getPlayerProfile(
        playerId: Long,
        provider: ProviderName = ProviderRegistry.getDefaultProvider(),
        compId: String? = null
    ): PlayerSquad
}
