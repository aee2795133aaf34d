/*
 * Fetches the next page of news for a view model and merges it with the items already shown.
 */
package app.news

import data.mapper.ArticleMapper
import app.model.NewsItemBase
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import io.sentry.e3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NewsFeedLoader(
    private val viewModel: NewsViewModel,
    private val initialItems: List<NewsItemBase>?,
) {
    // Loads the next page, puts it ahead of the current items and drops duplicates by id.
    suspend fun load(scope: CoroutineScope): List<NewsItemBase> {
        val safeInitial: List<NewsItemBase> = initialItems ?: emptyList()
        val fetched: List<NewsItemBase> = runCatching {
            val hub: e3_2 = viewModel.sentryHub
            val feed = newsFeed
            // The page counter is written back before the request, so it stays advanced even when
            // the request fails.
            val page: Int = viewModel.page + 1
            viewModel.page = page
            val raw = withContext(hub.C.io) { hub.l(feed, 25, page) }
            ArticleMapper.toArticleItems(raw) as List<NewsItemBase>
        }.getOrElse { emptyList() }
        // Fetched items come first, so distinctBy keeps the fetched copy of a shared id; e.g.
        // fetched [a2, b] and initial [a1, c] give [a2, b, c].
        val merged = fetched + safeInitial
        return merged.distinctBy { it.getId() }
    }
}
