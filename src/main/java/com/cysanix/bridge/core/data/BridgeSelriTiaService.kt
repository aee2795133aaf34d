/*
 * Retrofit interface that lists a client's live-blog entries as BridgeApiSelriTia, with optional
 * sort, text, tag, linked-id and paging filters, or fetches one by id, each wrapped in a
 * NetworkResponse.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiSelriTia
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgeSelriTiaService {
    /**
     * A null filter is left out of the request.
     */
    @GET("v1/clients/{clientId}/live-blogs")
    suspend fun getLiveBlogs(
        @Path("clientId") clientId: String,
        @Query("sort") sort: String?,
        @Query("title") title: String?,
        @Query("query") query: String?,
        @Query("tags") tags: String?,
        @Query("linkedIds") linkedIds: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int?
    ): NetworkResponse<List<BridgeApiSelriTia>>

    /**
     * The single-item call takes only path ids. Note that linkedIds in the list call has no
     * encoded flag, so Retrofit percent-encodes that value itself.
     */
    @GET("v1/clients/{clientId}/live-blogs/{selriTiaId}")
    suspend fun getSelriTia(
        @Path("clientId") clientId: String,
        @Path("selriTiaId") selriTiaId: String
    ): NetworkResponse<BridgeApiSelriTia>
}
