/*
 * Fetches rugby fixtures, commentary, form, head-to-head records, match dates, player profiles and
 * tables from RugbyApiService, running each call on the IO dispatcher. Every method passes the
 * provider's enum name as a string and unwraps the response's data field. Fixture and head-to-head
 * results also go through RugbyMapper before being returned. Only the injected dispatchers and
 * service are held, so the methods share no mutable state and can be called in any order.
 */
package com.cysanix.rugby.core.data

import dispatchers.CoroutineDispatchers
import com.cysanix.network2.core.models.NetworkResponse
import com.cysanix.rugby.core.data.clients.RugbyApiService
import com.cysanix.rugby.core.data.model.ApiCommentary
import com.cysanix.rugby.core.data.model.ApiFixture
import com.cysanix.rugby.core.data.model.ApiFormFixture
import com.cysanix.rugby.core.data.model.ApiHeadToHead
import com.cysanix.rugby.core.data.model.ApiPlayerSquad
import com.cysanix.rugby.core.data.model.ApiTableData
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import data.provider.ProviderName
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.withContext

class RugbyRepository(
    private val dispatchers: CoroutineDispatchers,
    internal val service: RugbyApiService
) : RugbyDataSource {

    companion object {
        /**
         * The quoted 'T' and 'Z' are emitted as literal text. A LocalDateTime has no zone, so the
         * trailing Z is not produced by any conversion to UTC.
         */
        const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    //region Matches

    override suspend fun getFixture(
        fixtureId: Long,
        images: Boolean,
        provider: ProviderName
    ): ApiFixture {
        // Each public method uses this pattern to move the service call onto dispatchers.io and
        // suspend the caller until it finishes.
        return withContext(dispatchers.io) {
            // Only fixture and head-to-head responses are mapped. Commentary, form, dates and
            // tables are returned as the service delivered them.
            RugbyMapper.map(service.getFixture(fixtureId, images, provider.name).data)
        }
    }

    override suspend fun getFixtureCommentary(
        fixtureId: Long,
        provider: ProviderName
    ): ApiCommentary {
        return withContext(dispatchers.io) {
            service.getFixtureCommentary(fixtureId, provider.name).data
        }
    }

    override suspend fun getForm(
        teamId: String,
        competitionId: String?,
        season: Int?,
        provider: ProviderName
    ): List<ApiFormFixture> {
        return withContext(dispatchers.io) {
            // A null competitionId or season is forwarded as null to the service.
            service.getForm(teamId = teamId, compId = competitionId, season = season, provider = provider.name).data
        }
    }

    override suspend fun getHeadToHead(
        competitionId: String,
        team1Id: String,
        team2Id: String,
        images: Boolean,
        provider: ProviderName
    ): ApiHeadToHead {
        return withContext(dispatchers.io) {
            RugbyMapper.map(
                service.getHeadToHead(
                    competitionId = competitionId,
                    team1Id = team1Id,
                    team2Id = team2Id,
                    images = images,
                    provider = provider.name
                ).data
            )
        }
    }

    override suspend fun getMatchDates(
        competitionId: String,
        season: Int?,
        provider: ProviderName
    ): List<String> {
        return withContext(dispatchers.io) {
            service.getMatchDates(compId = competitionId, season = season, provider = provider.name).data
        }
    }

    override suspend fun getMatches(
        from: LocalDateTime?,
        to: LocalDateTime?,
        competitionIds: List<String>?,
        season: Int?,
        roundId: Int?,
        status: List<String>?,
        teamId: String?,
        images: Boolean,
        sortBy: String?,
        provider: ProviderName,
        formSize: Int?,
        form: Boolean
    ): List<ApiFixture> {
        return withContext(dispatchers.io) {
            // Truncating to minutes zeroes the seconds and nanos, so the formatted seconds are
            // always 00.000. For example, 2024-03-05T14:07:42.9 becomes
            // "2024-03-05T14:07:00.000Z". A null bound stays null.
            val formattedFrom = from?.truncatedTo(ChronoUnit.MINUTES)
                ?.format(DateTimeFormatter.ofPattern(DATE_PATTERN))
            val formattedTo = to?.truncatedTo(ChronoUnit.MINUTES)
                ?.format(DateTimeFormatter.ofPattern(DATE_PATTERN))

            // List filters are joined into one comma-separated string. For example, ["12","40"]
            // becomes "12,40", an empty list becomes "" and a null list stays null.
            service.getMatches(
                from = formattedFrom,
                to = formattedTo,
                compId = competitionIds?.joinToString(","),
                season = season,
                roundId = roundId,
                status = status?.joinToString(","),
                teamId = teamId,
                images = images,
                sortBy = sortBy,
                provider = provider.name,
                formSize = formSize,
                form = form
            ).data.map { RugbyMapper.map(it) }
        }
    }

    //endregion

    //region Players

    override suspend fun getPlayerProfile(
        playerId: Long,
        provider: ProviderName,
        compId: String?
    ): ApiPlayerSquad {
        return withContext(dispatchers.io) {
            // The profile with the greatest seasonId is chosen by sorting ascending and taking the
            // last entry. If data is empty, last() throws NoSuchElementException.
            service.getPlayerProfile(
                playerId = playerId,
                provider = provider.name,
                compId = compId
            )
                .data
                .sortedBy { it.seasonId }
                .last()
        }
    }

    //endregion

    //region Tables

    override suspend fun getTable(
        competitionId: Int,
        season: Int?,
        images: Boolean,
        provider: ProviderName
    ): ApiTableData {
        return withContext(dispatchers.io) {
            // Unlike the other competition lookups, the table takes competitionId as an Int.
            service.getTable(competitionId = competitionId, season = season, images = images, provider = provider.name).data
        }
    }

    override suspend fun getTeamFixtures(
        teamId: String,
        competitionId: String,
        season: Int?,
        images: Boolean,
        status: String?,
        provider: ProviderName,
        formSize: Int?,
        form: Boolean
    ): List<ApiFixture> {
        return withContext(dispatchers.io) {
            // Here status is a single string passed through unchanged, whereas getMatches joins a
            // list of statuses.
            service.getTeamFixtures(
                teamId = teamId,
                compId = competitionId,
                season = season,
                images = images,
                status = status,
                provider = provider.name,
                formSize = formSize,
                form = form
            ).data.map { RugbyMapper.map(it) }
        }
    }

    //endregion

}
