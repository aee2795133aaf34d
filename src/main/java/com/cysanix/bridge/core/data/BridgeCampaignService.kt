/*
 * Retrofit interface for a client's campaign content: a filtered list, one campaign by id, or the
 * result of executing a placement. Each call is a suspend function that returns a NetworkResponse
 * wrapping the API model. Accept-Language and Authorization are optional headers. Retrofit omits
 * any header or query parameter whose value is null, so callers pass null to skip a filter.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCampaign
import com.cysanix.bridge.core.data.models.BridgeApiPlacement
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgeCampaignService {
    /**
     * linkedIds is marked encoded = true, so Retrofit inserts it into the URL unchanged and the
     * caller must percent-encode it beforehand; every other query value is encoded by Retrofit.
     */
    @GET("v1/{clientId}/campaigns/content")
    suspend fun executeCampaigns(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Query("tags") tags: String?,
        @Query("categories") categoryIds: String?,
        @Query(value = "linkedIds", encoded = true) linkedIds: String?,
        @Query("linkedIdsOperator") linkedIdsOperator: BridgeLinkedIdsOperator?,
        @Query("sort") sortBy: String?
    ): NetworkResponse<List<BridgeApiCampaign>>

    @GET("v1/{clientId}/campaigns/content/{campaignId}")
    suspend fun executeCampaign(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Path("campaignId") campaignId: String
    ): NetworkResponse<BridgeApiCampaign>

    /**
     * Unlike the two campaign calls, this one runs a placement by its id and yields a single
     * BridgeApiPlacement rather than campaigns.
     */
    @GET("v1/{clientId}/campaigns/placements/{placementId}/execute")
    suspend fun executePlacement(
        @Header("Accept-Language") language: String?,
        @Header("Authorization") authToken: String?,
        @Path("clientId") clientId: String,
        @Path("placementId") placementId: String
    ): NetworkResponse<BridgeApiPlacement>
}
