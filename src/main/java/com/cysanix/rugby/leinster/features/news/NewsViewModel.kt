/*
 * Loads the news feed in pages and keeps it in one ViewState flow. loadNews starts again from page
 * 1 and writes loading, then success or error, into state. loadNextPage extends the posts already
 * shown through NewsFeedLoader and works out whether the end was reached. Both read the current
 * posts from state before they start, so each result shapes the next call.
 */
package com.cysanix.rugby.leinster.features.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import com.cysanix.rugby.leinster.navigation.Navigator
import app.news.NewsScreenEvent
import app.news.ViewState
import app.news.loadPosts
import app.news.NewsFeedLoader
import app.model.NewsItemBase
import app.resource.ResourceStatus
import flowutils.debounce
import app.resource.Resource
import io.sentry.e3_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class NewsViewModel(
    val dispatchers: CoroutineDispatchers,
    val navigator: Navigator,
    val sentryHub: e3_2
) : ViewModel() {
    val state = MutableStateFlow(ViewState(null, false, false))
    var screenTracking: NewsScreenEvent? = null
    var page: Int = 0

    val stateFlow = state.asStateFlow()

    fun loadNews(isRefresh: Boolean) {
        // Resetting page makes every call fetch page 1.
        page = 0

        val data = stateFlow.value.news?.data as List<NewsItemBase>? ?: emptyList()

        // On refresh the posts already shown stay visible during loading and on error; a first
        // load starts from null.
        val newState = if (isRefresh) data else null

        val newsFlow = flow { emit(Resource.success(loadPosts(page + 1))) }
            .onStart { emit(Resource.loading(newState)) }
            .catch { emit(Resource.error(it, newState)) }

        (if (!isRefresh || data.isEmpty()) newsFlow.debounce() else newsFlow)
            .onEach { resource -> state.update { ViewState(resource, isRefresh, false) } }
            .launchIn(viewModelScope)
    }

    /**
     * Puts the next page ahead of the posts shown (see NewsFeedLoader). The end of the data is
     * reached when a page adds fewer than 25 new posts.
     */
    suspend fun loadNextPage() {
        val shown = state.value.news?.data as List<NewsItemBase>?
        flow { emit(Resource.success(NewsFeedLoader(this@NewsViewModel, shown).load(viewModelScope))) }
            .onStart { emit(Resource.loading(shown)) }
            .catch { emit(Resource.error(it, shown)) }
            .collect { resource ->
                val added = ((resource.data as List<*>?)?.size ?: 0) - (shown?.size ?: 0)
                // Example: with 50 posts shown, a successful result of 70 gives added 20, so the
                // end flag is set. Loading and error emissions always leave the flag false.
                state.update { ViewState(resource, false, resource.status == ResourceStatus.SUCCESS && added < 25) }
            }
    }
}
