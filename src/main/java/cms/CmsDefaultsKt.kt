@file:JvmName("CmsDefaultsKt")
package cms

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.LinkedIdsParam
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [CmsDefaults.getCmsArticlesWithDefaults] with its default page size (mask bit 2048: 50 articles). */
@Suppress("UNCHECKED_CAST")
suspend fun CmsService.getCmsArticlesWithDefaults(
    clientId: String, authToken: String?, linkedIds: LinkedIdsParam?, tags: List<String>?, categoryId: String?,
    articleId: String?, language: Locale?, fallbackLanguages: List<Locale>?, singlePage: Boolean?,
): List<Article> = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
    CmsDefaults.getCmsArticlesWithDefaults(this, clientId, authToken, linkedIds, tags, categoryId, articleId, language, fallbackLanguages, singlePage, cont, 2048)
} as List<Article>

/** [CmsDefaults.getCmsArticlesFromFeedWithDefaults]: a feed's articles in the default languages. */
@Suppress("UNCHECKED_CAST")
suspend fun CmsService.getCmsArticlesFromFeedWithDefaults(authToken: String?, feedId: String, page: Int?, size: Int?): List<Article> =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> CmsDefaults.getCmsArticlesFromFeedWithDefaults(this, authToken, feedId, page, size, cont) } as List<Article>
