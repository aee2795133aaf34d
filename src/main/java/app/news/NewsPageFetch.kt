/*
 * Calls the view model's hub for the news feed with 25 and no page, maps the result to news items,
 * and lets any failure propagate.
 */
package app.news

import data.mapper.ArticleMapper
import app.model.NewsItemBase
import com.cysanix.rugby.leinster.features.bridge.newsFeed
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import io.sentry.e3_2

class NewsPageFetch(
    private val viewModel: NewsViewModel,
) {
    suspend fun fetch(): List<NewsItemBase> {
        val hub: e3_2 = viewModel.sentryHub
        val feed = newsFeed
        val raw = hub.l(feed, 25)
        return ArticleMapper.toArticleItems(raw) as List<NewsItemBase>
    }
}
