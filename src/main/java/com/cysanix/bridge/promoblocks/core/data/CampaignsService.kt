/*
 * Declares two Retrofit GET calls that read campaign content for a client id, sending language and
 * authorization headers; both wrap their results in the InCrowdResponse status-and-data envelope.
 */
package com.cysanix.bridge.promoblocks.core.data

import com.cysanix.bridge.promoblocks.core.data.model.CampaignContentApi
import com.cysanix.bridge.promoblocks.core.data.model.InCrowdResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CampaignsService {

    /**
     * Fetches the list form, narrowed by the tags, linkedIds and sort query parameters; the
     * single-campaign call below puts campaignId in the path instead.
     */
    @GET("v1/{clientId}/campaigns/content")
    fun executeCampaigns(
        @Header("Accept-Language") language: String,
        @Header("Authorization") authToken: String,
        @Path("clientId") clientId: String,
        @Query("tags") tags: String,
        @Query("linkedIds") linkedIds: String,
        @Query("sort") sortBy: String
    ): Single<InCrowdResponse<List<CampaignContentApi>>>

    @GET("v1/{clientId}/campaigns/content/{campaignId}")
    fun executeCampaign(
        @Header("Accept-Language") language: String,
        @Header("Authorization") authToken: String,
        @Path("clientId") clientId: String,
        @Path("campaignId") campaignId: String
    ): Single<InCrowdResponse<CampaignContentApi>>
}
