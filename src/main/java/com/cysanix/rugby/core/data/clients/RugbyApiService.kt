/*
 * Declares the Retrofit endpoints for rugby data. Each suspend call resolves against the base URL
 * of the Retrofit instance that creates it, and the reply is wrapped in NetworkResponse. Nullable
 * query parameters are left out of the URL when they are null. Boolean parameters are always sent
 * as true or false. getMatches and getTeamFixtures hit the same path with different sets of
 * filters.
 */
package com.cysanix.rugby.core.data.clients

import com.cysanix.network2.core.models.NetworkResponse
import com.cysanix.rugby.core.data.model.ApiCommentary
import com.cysanix.rugby.core.data.model.ApiFixtureResponse
import com.cysanix.rugby.core.data.model.ApiFormFixture
import com.cysanix.rugby.core.data.model.ApiHeadToHeadResponse
import com.cysanix.rugby.core.data.model.ApiPlayerSquad
import com.cysanix.rugby.core.data.model.ApiTableData

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RugbyApiService {
    /**
     * fixtureId fills the path, so a call with 42, images true and a null provider requests
     * v1/matches/42?images=true.
     */
    @GET("v1/matches/{matchId}")
    suspend fun getFixture(
        @Path("matchId") fixtureId: Long,
        @Query("images") images: Boolean,
        @Query("provider") provider: String?
    ): NetworkResponse<ApiFixtureResponse>

    @GET("v1/matches/{matchId}/commentary")
    suspend fun getFixtureCommentary(
        @Path("matchId") fixtureId: Long,
        @Query("provider") provider: String?
    ): NetworkResponse<ApiCommentary>

    /**
     * teamId sits in the path, so a null value is rejected by Retrofit before any request is sent.
     */
    @GET("v1/form/{teamId}")
    suspend fun getForm(
        @Path("teamId") teamId: String?,
        @Query("compId") compId: String?,
        @Query("season") season: Int?,
        @Query("provider") provider: String?
    ): NetworkResponse<List<ApiFormFixture>>

    /**
     * All filters here are query parameters, so any null id is dropped from the URL rather than
     * sent empty.
     */
    @GET("v1/head-to-head")
    suspend fun getHeadToHead(
        @Query("compId") competitionId: String?,
        @Query("team1Id") team1Id: String?,
        @Query("team2Id") team2Id: String?,
        @Query("images") images: Boolean,
        @Query("provider") provider: String?
    ): NetworkResponse<ApiHeadToHeadResponse>

    @GET("v1/matchdates")
    suspend fun getMatchDates(
        @Query("compId") compId: String?,
        @Query("season") season: Int?,
        @Query("provider") provider: String?
    ): NetworkResponse<List<String>>

    /**
     * Calling with images and form false and every other argument null requests
     * v1/matches?images=false&form=false.
     */
    @GET("v1/matches")
    suspend fun getMatches(
        @Query("from") from: String?,
        @Query("to") to: String?,
        @Query("compId") compId: String?,
        @Query("season") season: Int?,
        @Query("round") roundId: Int?,
        @Query("status") status: String?,
        @Query("teamId") teamId: String?,
        @Query("images") images: Boolean,
        @Query("sort") sortBy: String?,
        @Query("provider") provider: String?,
        @Query("formSize") formSize: Int?,
        @Query("form") form: Boolean
    ): NetworkResponse<List<ApiFixtureResponse>>

    /**
     * This call uses the v2 path and names its competition parameter competitionId rather than
     * compId. The reply is a list of ApiPlayerSquad.
     */
    @GET("v2/players/{playerId}")
    suspend fun getPlayerProfile(
        @Path("playerId") playerId: Long,
        @Query("provider") provider: String?,
        @Query("competitionId") compId: String?
    ): NetworkResponse<List<ApiPlayerSquad>>

    /**
     * competitionId is a non-null Int here, so the path segment is always filled.
     */
    @GET("v1/tables/{competitionId}")
    suspend fun getTable(
        @Path("competitionId") competitionId: Int,
        @Query("season") season: Int?,
        @Query("images") images: Boolean,
        @Query("provider") provider: String?
    ): NetworkResponse<ApiTableData>

    /**
     * This is the same endpoint as getMatches, but with no date, round or sort filters.
     */
    @GET("v1/matches")
    suspend fun getTeamFixtures(
        @Query("teamId") teamId: String?,
        @Query("compId") compId: String?,
        @Query("season") season: Int?,
        @Query("images") images: Boolean,
        @Query("status") status: String?,
        @Query("provider") provider: String?,
        @Query("formSize") formSize: Int?,
        @Query("form") form: Boolean
    ): NetworkResponse<List<ApiFixtureResponse>>
}
