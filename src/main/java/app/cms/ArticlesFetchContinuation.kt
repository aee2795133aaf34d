/*
 * Fetches a page of CMS articles through the provider's A, cast to CmsService. The site key is
 * looked up on each call and sent beside the constructor's siteKey.
 */
package app.cms

import app.bridge.CmsConstants
import cms.CmsService
import com.google.android.gms.internal.measurement.k3_2
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import java.util.Locale

class ArticlesFetchContinuation(
    private val provider: k3_2,
    private val categoryIds: List<String>?,
    private val siteKey: String,
    private val linkedIds: LinkedIdsParam?,
    private val locale: Locale,
    private val tags: List<String>?,
    private val featured: Boolean,
    private val page: Int,
    private val limit: Int,
) {
    suspend fun invokeSuspend(): Any? {
        // A failed site key lookup is passed on as null
        val siteKey = runCatching { CmsConstants.fetchSiteKey() }.getOrNull()
        // this.siteKey is the constructor value, and the local siteKey that shadows it holds the
        // looked-up key. Category ids are sent as one comma-joined string, so [a, b] becomes
        // "a,b", or null when absent.
        return (provider.A as CmsService).getCmsArticles(
            this.siteKey,
            siteKey,
            linkedIds,
            tags,
            null,
            null,
            categoryIds?.joinToString(","),
            locale,
            null,
            featured,
            page,
            limit,
            null,
        )
    }
}
