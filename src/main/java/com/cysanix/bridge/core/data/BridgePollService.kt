/*
 * Retrofit interface for polls: it lists polls, fetches one poll, and submits a vote. The reads
 * return NetworkResponse, while voting returns a raw Retrofit Response. Null query values and a
 * null token are left out of the request.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiPoll
import com.cysanix.bridge.core.data.models.BridgeApiPollAnswer
import com.cysanix.bridge.core.domain.models.BridgePollType
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgePollService {
    /**
     * The leading slash makes Retrofit resolve these paths from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/v2/polls")
    suspend fun getPolls(
        @Header("Authorization") token: String?,
        @Query("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query(value = "linkedIds", encoded = true) linkedIds: String?,
        @Query("type") type: BridgePollType?,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("language") language: String?,
        @Query("fallbackLanguages") fallbackLanguages: List<String>
    ): NetworkResponse<List<BridgeApiPoll>>

    /**
     * The poll is fetched by id alone, without a clientId. fallbackLanguages is required, and an
     * empty list sends no parameter.
     */
    @GET("/v2/polls/{pollId}")
    suspend fun getPoll(
        @Header("Authorization") token: String?,
        @Path("pollId") pollId: String,
        @Query("language") language: String?,
        @Query("fallbackLanguages") fallbackLanguages: List<String>
    ): NetworkResponse<BridgeApiPoll>

    /**
     * The token is non-null here, unlike the reads, and the result is a Response<Unit>, so the
     * caller must check isSuccessful to see whether the vote was accepted.
     */
    @POST("/v1/polls/{pollId}/answer")
    suspend fun voteOnPoll(
        @Header("Authorization") authToken: String,
        @Path("pollId") pollId: String,
        @Body answerBody: BridgeApiPollAnswer
    ): Response<Unit>
}
