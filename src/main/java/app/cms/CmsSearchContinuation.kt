package app.cms

import app.bridge.CmsConstants
import cms.CmsService
import cms.getCmsArticlesFromFeedWithDefaults
import io.sentry.e3_2

class CmsSearchContinuation(private val holder: e3_2, private val query: String, private val page: Int?, private val limit: Int?) {
    suspend fun invokeSuspend(): Any? {
        // A failed site key lookup is passed on as null
        val site = runCatching { CmsConstants.fetchSiteKey() }.getOrNull()
        // Null page or limit values are passed through unchanged to the defaults helper.
        return (holder.B as CmsService).getCmsArticlesFromFeedWithDefaults(site, query, page, limit)
    }
}
