/*
 * Runs NewsPageFetch on the view model's io dispatcher via withContext, suspending the caller
 * until the mapped news items return.
 */
package app.news

import app.model.NewsItemBase
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import kotlinx.coroutines.withContext

class NewsFeedCollector(
    private val viewModel: NewsViewModel,
) {
    suspend operator fun invoke(): List<NewsItemBase> {
        val dispatcher = viewModel.dispatchers.io
        return withContext(dispatcher) {
            NewsPageFetch(viewModel).fetch()
        }
    }
}
