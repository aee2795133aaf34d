/*
 * Fetches CMS articles and categories over a remote service, starting every request by obtaining a
 * token from the token source, then passing it to the service call through flatMap. Each
 * response's data is then handed to the parser, except categories, which are returned unparsed.
 * The latest, match and player lookups request article lists and keep only the first parsed
 * article, completing empty when there is none. Setting articles also appends the new list to a
 * shared holder.
 */
package com.cysanix.cms.core.list

import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.core.common.CmsDataHolder
import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.CmsData
import com.cysanix.cms.core.model.CmsLocalisedCategory
import com.cysanix.cms.core.remote.CmsService
import io.reactivex.Maybe
import io.reactivex.Single

class CmsRepository(
    override val service: CmsService,
    private val tokenSource: ICCmsCore.AuthTokenSource,
    private val parser: CmsParser
) : CmsDataSource {
    /**
     * Every public method starts from this Single, so an error from the token source ends the
     * chain before the service is called.
     */
    private fun authenticatedCall(): Single<String> = tokenSource.getToken()

    /**
     * The initial empty list does not pass through the setter, so the holder only receives lists
     * that are assigned later.
     */
    override var articles: List<CmsArticle> = mutableListOf<CmsArticle>()
        set(value) {
            field = value
            // This appends instead of replacing, so the holder gathers every assigned list:
            // setting two lists of 3 articles leaves 6 in an initially empty holder. When the
            // holder's list is null, nothing is added.
            CmsDataHolder.articles?.addAll(value)
        }

    override fun getArticle(
        clientId: String,
        id: String
    ): Single<CmsArticle> = authenticatedCall()
            .flatMap { token -> service.getArticle(articleId = id, clientId = clientId, token = token) }
            .map {
                // Only the single-article mapping is used here, unlike the list methods below.
                parser.mapArticle(it.data)
            }

    /**
     * The category list is taken straight from the response data with no parser step.
     */
    override fun getCategories(clientId: String): Single<List<CmsLocalisedCategory>> =
            authenticatedCall().flatMap { token -> service.getCategories(
                clientId = clientId,
                token = token
            ).map { it.data } }

    /**
     * Sends the same request as getArticles but keeps the whole parsed CmsData rather than only
     * its article list.
     */
    override fun getCmsData(
        clientId: String,
        page: Int,
        size: Int,
        sourceSystem: String?,
        sourceSystemId: String?,
        singlePage: Boolean?,
        tags: String?,
        excludedTags: String?,
        categoryId: String?,
        linkedIds: String?,
        language: String?
    ): Single<CmsData> =
        authenticatedCall().flatMap {token -> service.getArticles(
            clientId = clientId,
            page = page,
            size = size,
            sourceSystem = sourceSystem,
            sourceSystemId = sourceSystemId,
            token = token,
            singlePage = singlePage,
            tags = tags,
            excludedTags = excludedTags,
            categoryId = categoryId,
            linkedIds = linkedIds,
            language = language)
        }.map { parser.mapData(it.data) }

    /**
     * Asking for size 1 makes at most one article expected. Because fromCallable returning null
     * gives an empty Maybe, an empty result completes without a value instead of failing.
     */
    override fun getLatestArticle(clientId: String): Maybe<CmsArticle> =
        authenticatedCall().flatMap { token -> service.getArticles(
            clientId = clientId,
            size = 1,
            token = token
        ) }.flatMapMaybe { Maybe.fromCallable { parser.mapArticles(it.data).firstOrNull() } }

    /**
     * The source system and language are fixed and the match id is sent as sourceSystemId. Only
     * the first parsed article is kept.
     */
    override fun getMatchArticle(clientId: String, matchId: String): Maybe<CmsArticle> =
        authenticatedCall().flatMap { token -> service.getArticles(
            clientId = clientId,
            sourceSystem = "OPTA_MATCH",
            sourceSystemId = matchId,
            token = token,
            language = "en"
        ) }.flatMapMaybe { Maybe.fromCallable { parser.mapArticles(it.data).firstOrNull() } }

    /**
     * The player id is sent as sourceSystemId with singlePage set to true, and the result is
     * reduced to the first article, as in the match lookup.
     */
    override fun getPlayerArticle(
        clientId: String,
        playerId: String,
        sourceSystem: String?
    ): Maybe<CmsArticle> =
        authenticatedCall().flatMap { token -> service.getArticles(
            clientId = clientId,
            sourceSystem = sourceSystem,
            sourceSystemId = playerId,
            token = token,
            singlePage = true
        ) }
            .flatMapMaybe { Maybe.fromCallable { parser.mapArticles(it.data).firstOrNull() } }

    override fun getArticles(
        clientId: String,
        page: Int,
        size: Int,
        sourceSystem: String?,
        sourceSystemId: String?,
        singlePage: Boolean?,
        tags: String?,
        excludedTags: String?,
        categoryId: String?,
        linkedIds: String?,
        language: String?
    ): Single<List<CmsArticle>> = authenticatedCall().flatMap { token -> service.getArticles(
        clientId = clientId,
        page = page,
        size = size,
        sourceSystem = sourceSystem,
        sourceSystemId = sourceSystemId,
        token = token,
        singlePage = singlePage,
        tags = tags,
        excludedTags = excludedTags,
        categoryId = categoryId,
        linkedIds = linkedIds,
        language = language
    ) }.map { parser.mapArticles(it.data) }


}
