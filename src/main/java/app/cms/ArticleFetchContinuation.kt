package app.cms

import app.bridge.CmsConstants

/** Fetches a single article, resolving the site key first; a failed lookup passes null. */
class ArticleFetchContinuation(
    private val provider: CmsRepository,
    private val articleId: String,
    private val slug: String,
    private val preview: Boolean,
    private val draft: Boolean,
) {
    /**
     * runCatching turns any exception from the site key lookup into null, so the article request
     * still goes out.
     */
    suspend fun invokeSuspend(): Any? =
        provider.service.getCmsArticle(
            clientId = articleId,
            articleId = slug,
            authToken = runCatching { CmsConstants.fetchSiteKey() }.getOrNull(),
            summary = preview,
            isServiceCacheEnabled = draft,
        )
}
