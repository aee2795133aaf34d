/*
 * Turns a list of content blocks into the list to display, in input order, by fetching remote data
 * for poll, form, SelriTia, feed, related-content and campaign blocks, and passes every other
 * block through unchanged; flatMap lets each block yield zero or one result.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.ContentBlock
import app.bridge.CmsConstants
import cms.getCmsArticlesFromFeedWithDefaults
import java.util.Locale

// Resolves remote content for each block; a block whose lookup fails or yields nothing is dropped.
internal suspend fun BridgeRepository.processBlocks(
    blocks: List<ContentBlock>,
    clientId: String,
    authToken: String?,
    language: Locale?,
    currentArticleId: String? = null
) = blocks.flatMap { block ->
    when (block) {
        is ContentBlock.PollBlock -> {
            val pollBlock = runCatching {
                // The poll is requested with the CmsConstants default locale and filters, so the
                // caller's language has no effect here.
                getPollBlock(block.pollId, authToken, CmsConstants.defaultLocale, CmsConstants.defaultFilters)
            }.getOrNull()
            listOfNotNull(pollBlock)
        }
        is ContentBlock.FormBlock -> {
            val resolvedFormBlock = runCatching { getFormBlock(clientId, block.formId, block.sponsor) }.getOrNull()
            listOfNotNull(resolvedFormBlock)
        }
        is ContentBlock.SelriTiaBlock -> {
            val resolvedSelriTiaBlock = runCatching { getSelriTiaBlock(clientId, block.selriTiaId, block.contentBlockSponsor) }.getOrNull()
            listOfNotNull(resolvedSelriTiaBlock)
        }
        is ContentBlock.FeedBlock -> {
            val feed = runCatching { getCmsArticlesFromFeedWithDefaults(authToken, block.feedId, 0, null) }.getOrDefault(emptyList())
            // A feed block is kept as a copy carrying the fetched articles; an empty feed and a
            // failed fetch both drop it.
            if (feed.isEmpty()) listOf() else listOf(block.copy(feedArticles = feed.toMutableList()))
        }
        is ContentBlock.RelatedContentBlock -> {
            // Unlike the other branches, this call is not wrapped in runCatching, so an exception
            // from it propagates out of processBlocks.
            val articles = getArticlesFromRelatedContentBlock(block, authToken, clientId, language, currentArticleId)
            if (articles.isEmpty()) listOf() else listOf(block.copy(relatedArticles = articles.toMutableList()))
        }
        is ContentBlock.CampaignBlock -> {
            val campaign = runCatching { getPCB(clientId, block.id, authToken, language) }.getOrNull()
            listOfNotNull(campaign)
        }
        else -> listOf(block)
    }
}
