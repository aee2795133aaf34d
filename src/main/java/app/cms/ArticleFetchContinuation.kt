package app.cms

import app.bridge.CmsConstants

/** Fetches a single article, resolving the site key first; a failed lookup passes null. */
class ArticleFetchContinuation(
    private val provider: ArticleHolder,
    private val articleId: String?,
    private val slug: String?,
    private val preview: Boolean,
    private val draft: Boolean,
) {
    /**
     * runCatching turns any exception from the site key lookup into null, so the article request
     * still goes out.
     */
    suspend fun invokeSuspend(): Any? =
        provider.service.getCmsArticle(
            id = articleId,
            slug = slug,
            siteKey = runCatching { CmsConstants.fetchSiteKey() }.getOrNull(),
            preview = preview,
            draft = draft,
        )
}
