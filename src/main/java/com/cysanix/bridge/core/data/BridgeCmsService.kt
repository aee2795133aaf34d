/*
 * Retrofit interface to the CMS endpoints for categories, articles, grouped articles and feeds.
 * Every call is a suspend function returning NetworkResponse around an API model. Most calls
 * identify the client with a clientId query parameter, and the article and feed calls take an
 * optional Authorization token. Kotlin default arguments let callers name only the filters they
 * need, and Retrofit omits any null parameter.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiCategory
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticleResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesGroupedResponse
import com.cysanix.bridge.core.data.models.BridgeApiCmsArticlesResponse
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface BridgeCmsService {
    /**
     * tree defaults to true, so a call that passes only the ids asks for the whole subtree under
     * categoryId.
     */
    @GET("v2/categories/{categoryId}")
    suspend fun getSubCategories(
        @Path("categoryId") categoryId: String,
        @Query("clientId") clientId: String,
        @Query("tree") includeChildCategories: Boolean = true
    ): NetworkResponse<BridgeApiCategory>

    /**
     * A List query is sent as one repeated tags parameter per element, so tags = ["a", "b"]
     * becomes tags=a&tags=b, and an empty list sends none.
     */
    @GET("v2/categories")
    suspend fun getCategories(
        @Query("clientId") clientId: String,
        @Query("tags") tags: List<String>,
        @Query("tree") includeChildCategories: Boolean
    ): NetworkResponse<List<BridgeApiCategory>>

    /**
     * fallbackLanguages defaults to an empty list, which adds no parameter, the same as passing
     * null. tags is repeated per element, but notTags is a single string that the caller formats.
     * linkedIds is sent already encoded, as in the campaign service.
     */
    @GET("v2/articles")
    suspend fun getArticles(
        @Header("Authorization") token: String? = null,
        @Query("clientId") clientId: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("sort") sort: String? = null,
        @Query("language") language: String? = null,
        @Query("fallbackLanguages") fallbackLanguages: List<String>? = emptyList(),
        @Query("singlePage") singlePage: Boolean? = null,
        @Query("tags") tags: List<String>? = null,
        @Query("notTags") excludedTags: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query(value = "linkedIds", encoded = true) linkedIds: String? = null,
        @Query("linkedIdsOperator") linkedIdsOperator: BridgeLinkedIdsOperator? = null,
        @Query("articleId") articleId: String? = null
    ): NetworkResponse<BridgeApiCmsArticlesResponse>

    /**
     * categoryId is required here, and groupSize is omitted unless given.
     */
    @GET("v2/articles/grouped")
    suspend fun getArticlesGrouped(
        @Query("clientId") clientId: String,
        @Query("categoryId") categoryId: String,
        @Query("groupSize") groupSize: Int? = null
    ): NetworkResponse<BridgeApiCmsArticlesGroupedResponse>

    @GET("v2/articles/slug/{slug}")
    suspend fun getArticleBySlug(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Path("slug") articleSlug: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    @GET("v2/articles/{id}")
    suspend fun getArticle(
        @HeaderMap headers: @JvmSuppressWildcards Map<String, String>,
        @Path("id") articleId: String,
        @Query("clientId") clientId: String
    ): NetworkResponse<BridgeApiCmsArticleResponse>

    /**
     * The path is under v1 and no clientId is sent; the feedId alone selects the articles.
     * fallbackLanguages has no default and must be passed.
     */
    @GET("v1/feeds/{feedId}/execute")
    suspend fun getFeedArticles(
        @Header("Authorization") token: String? = null,
        @Path("feedId") feedId: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("language") language: String? = null,
        @Query("fallbackLanguages") fallbackLanguages: List<String>
    ): NetworkResponse<BridgeApiCmsArticlesResponse>
}
