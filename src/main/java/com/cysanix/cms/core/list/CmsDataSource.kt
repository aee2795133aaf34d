/*
 * Declares the remote CMS operations, which return RxJava Single or Maybe streams, next to a
 * service reference and a cached article list.
 */
package com.cysanix.cms.core.list

import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.CmsData
import com.cysanix.cms.core.model.CmsLocalisedCategory
import com.cysanix.cms.core.remote.CmsService

import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Default sourceSystem for getPlayerArticle; a caller can pass another value, or pass null
 * explicitly to override it.
 */
private const val DEFAULT_SOURCE_SYSTEM = "OPTA_PLAYER"

interface CmsDataSource {

    val service: CmsService?

    var articles: List<CmsArticle>

    /**
     * Every filter besides clientId, page and size defaults to null, so a caller supplies only the
     * ones it needs.
     */
    fun getCmsData(
        clientId: String,
        page: Int,
        size: Int,
        sourceSystem: String? = null,
        sourceSystemId: String? = null,
        singlePage: Boolean? = null,
        tags: String? = null,
        excludedTags: String? = null,
        categoryId: String? = null,
        linkedIds: String? = null,
        language: String? = null
    ) : Single<CmsData>

    fun getCategories(
        clientId: String
    ): Single<List<CmsLocalisedCategory>>

    fun getArticle(
        clientId: String,
        id: String
    ) : Single<CmsArticle>

    /**
     * Takes the same parameters as getCmsData but yields only the article list.
     */
    fun getArticles(
            clientId: String,
            page: Int,
            size: Int,
            sourceSystem: String? = null,
            sourceSystemId: String? = null,
            singlePage: Boolean? = null,
            tags: String? = null,
            excludedTags: String? = null,
            categoryId: String? = null,
            linkedIds: String? = null,
            language: String? = null
    ) : Single<List<CmsArticle>>

    /**
     * The Maybe type lets this complete without a value instead of failing.
     */
    fun getMatchArticle(
        clientId: String,
        matchId: String
    ) : Maybe<CmsArticle>

    fun getPlayerArticle(
        clientId: String,
        playerId: String,
        sourceSystem: String? = DEFAULT_SOURCE_SYSTEM
    ) : Maybe<CmsArticle>

    fun getLatestArticle(
        clientId: String
    ): Maybe<CmsArticle>
}
