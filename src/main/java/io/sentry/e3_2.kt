package io.sentry

import cms.CmsService
import com.cysanix.bridge.core.domain.models.Article
import dispatchers.CoroutineDispatchers
import java.util.Locale
import kotlinx.coroutines.withContext

/**
 * The app's CMS feed repository (an app class that stands under a library's name): one page of a
 * CMS feed's articles (news, video, squad feeds). Pages count from 0.
 */
class e3_2(@JvmField val B: CmsService, @JvmField val C: CoroutineDispatchers) {
    suspend fun l(feedId: String, size: Int, page: Int = 0): List<Article> =
        withContext(C.io) { B.getCmsArticlesFromFeed(null, feedId, Locale.getDefault(), emptyList(), page, size) }
}
