/*
 * Builds a related-articles list for a content block by running up to four CMS lookups, one for
 * each non-empty source on the block: article ids, category ids, linked ids and tags. Results are
 * appended in that fixed order to one list. The list is then deduplicated and the current article
 * is removed, so earlier sources win on position.
 */
package com.cysanix.bridge.core.data

import cms.getCmsArticlesWithDefaults
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.ContentBlock
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

suspend fun BridgeRepository.getArticlesFromRelatedContentBlock(
    block: ContentBlock.RelatedContentBlock,
    authToken: String?,
    clientId: String,
    language: Locale?,
    currentArticleId: String?
): List<Article> {
    val articles = mutableListOf<Article>()

    // A failed request contributes no articles instead of failing the whole block
    if (!block.articleIds.isNullOrEmpty()) {
        // Ids are joined into one comma-separated string, so ["a","b"] becomes "a,b". Each source
        // goes in its own argument position. Cancellation is rethrown so the coroutine still stops
        // instead of being turned into an empty result.
        val byIdArticles = runCatching {
            getCmsArticlesWithDefaults(
                clientId,
                authToken,
                null,
                null,
                null,
                block.articleIds?.joinToString(","),
                language,
                emptyList(),
                false
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(listOf())

        // Only this group is sorted, newest publishDate first; the category, linked and tag groups
        // keep the order the call returns.
        articles.addAll(byIdArticles.sortedByDescending { it.publishDate })
    }

    if (!block.categoryIds.isNullOrEmpty()) {
        val byCategoryArticles = runCatching {
            getCmsArticlesWithDefaults(
                clientId,
                authToken,
                null,
                null,
                block.categoryIds?.joinToString(","),
                null,
                language,
                emptyList(),
                false
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(listOf())

        articles.addAll(byCategoryArticles)
    }

    if (!block.linkedIds.isNullOrEmpty()) {
        // linkedIds go through l3_2.f1 instead of joinToString before being passed.
        val byLinkedIdsArticles = runCatching {
            getCmsArticlesWithDefaults(
                clientId,
                authToken,
                l3_2.f1(block.linkedIds),
                null,
                null,
                null,
                language,
                emptyList(),
                false
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(listOf())

        articles.addAll(byLinkedIdsArticles)
    }

    if (!block.tags.isNullOrEmpty()) {
        val byTagsArticles = runCatching {
            getCmsArticlesWithDefaults(
                clientId,
                authToken,
                null,
                block.tags,
                null,
                null,
                language,
                emptyList(),
                false
            )
        }.onFailure { if (it is CancellationException) throw it }.getOrDefault(listOf())

        articles.addAll(byTagsArticles)
    }

    // distinctBy keeps the first occurrence, so an article found both by id and by tag stays in
    // the id group's position.
    return articles.distinctBy { it.articleId }
        .filter { it.articleId != currentArticleId }
}
