/*
 * Declares the Retrofit endpoints for CMS articles and categories, each returning an RxJava Single
 * that emits one parsed response or an error. Every call needs a clientId query, and the token is
 * sent as the Authorization header. Retrofit leaves out query parameters whose value is null, so
 * the optional filters are added to the request only when a caller passes them.
 */
package com.cysanix.cms.core.remote

import com.cysanix.cms.core.model.CmsCategoryResponse
import com.cysanix.cms.core.model.CmsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface CmsService {

    /**
     * Lists articles; tags, notTags and linkedIds are plain strings passed through unchanged, so
     * any joining of several values must be done by the caller.
     */
    @GET("v2/articles")
    fun getArticles(
        @Query("clientId") clientId: String,
        @Query("page") page: Int? = null,
        @Query("size") size: Int? = null,
        @Query("linkedId.sourceSystem") sourceSystem: String? = null,
        @Query("linkedId.sourceSystemId") sourceSystemId: String? = null,
        @Query("language") language: String? = null,
        @Header("Authorization") token: String? = "",
        @Query("singlePage") singlePage: Boolean? = null,
        @Query("tags") tags: String? = null,
        @Query("notTags") excludedTags: String? = null,
        @Query("categoryId") categoryId: String? = null,
        @Query("linkedIds") linkedIds: String? = null
    ): Single<CmsResponse>

    /**
     * The article id becomes a path segment, so a null id cannot build a valid request even though
     * the parameter allows it.
     */
    @GET("v2/articles/{id}")
    fun getArticle(
        @Path("id") articleId: String? = null,
        @Query("clientId") clientId: String,
        @Header("Authorization") token: String? = ""
    ): Single<CmsResponse>

    @GET("v2/categories")
    fun getCategories(
        @Query("clientId") clientId: String,
        @Header("Authorization") token: String? = ""
    ): Single<CmsCategoryResponse>
}
