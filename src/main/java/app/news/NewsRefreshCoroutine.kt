/*
 * Runs NewsFeedLoader on the view model's io dispatcher combined with ExtraContextElement.instance
 * and returns its merged list, which falls back to the initial items when fetching fails.
 */
package app.news

import app.coroutines.ExtraContextElement
import app.model.NewsItemBase
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import kotlinx.coroutines.withContext

class NewsRefreshCoroutine(
    private val viewModel: NewsViewModel,
    private val initialItems: List<NewsItemBase>?,
) {
    suspend fun refresh(): List<NewsItemBase> {
        return withContext(viewModel.dispatchers.io.plus(ExtraContextElement.instance)) {
            NewsFeedLoader(viewModel, initialItems).load(this)
        }
    }
}
