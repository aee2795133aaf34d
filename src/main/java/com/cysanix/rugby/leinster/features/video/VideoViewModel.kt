package com.cysanix.rugby.leinster.features.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import flows.applyLoadingState
import io.sentry.e3_2
import data.mapper.ArticleMapper as VideoMapper
import com.cysanix.rugby.leinster.features.bridge.videoFeed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import app.model.NewsItemBase
import app.resource.Resource
import app.video.ScreenTrackingFunction
import app.video.VideoLoadFunction
import app.video.VideoScreenEvent
import app.video.ViewState

class VideoViewModel(
    val coroutineDispatchers: CoroutineDispatchers,
    val navigator: Navigator,
    val sentryHub: e3_2,
) : ViewModel() {

    val state = MutableStateFlow(ViewState(null, false, false))
    val uiState = state.asStateFlow()

    var page = 0
    var pendingJob: VideoScreenEvent? = null
    private var loadJob: Job? = null

    fun loadVideos(showLoadingState: Boolean) {
        // Every load starts again at page 0. fetchVideos reads page when it runs, not when it is
        // created.
        page = 0

        val initialState = state.value
        val loadedVideos = initialState.videos?.data ?: emptyList()
        val fetchVideos = suspend {
            withContext(coroutineDispatchers.io) { VideoMapper.toArticleItems(sentryHub.l(videoFeed, 25, page)) as List<NewsItemBase> }
        }
        // Only a refresh keeps the current videos visible while loading
        val videos = if (showLoadingState) loadedVideos else null

        val requestFlow = flow { emit(Resource.success(fetchVideos())) }
            .onStart { emit(Resource.loading(videos)) }
            .catch { emit(Resource.error(it, videos)) }
        // This is the same as !showLoadingState || loadedVideos.isEmpty(). For example, a refresh
        // with 5 videos shown skips applyLoadingState, and a refresh with 0 videos applies it.
        val dataFlow = if (!showLoadingState || showLoadingState && loadedVideos.isEmpty()) {
            requestFlow.applyLoadingState()
        } else {
            requestFlow
        }
        // The second ViewState argument follows showLoadingState. The third argument is always false
        // here.
        loadJob?.cancel()
        loadJob = dataFlow
            .onEach { state.value = ViewState(it, showLoadingState, false) }
            .launchIn(viewModelScope)
    }

    /** The screen's first load. */
    fun load() = loadVideos(false)

    /** Screen time starts and ends with the screen; a pull on the list reloads it; back needs nothing here. */
    fun trackTouch(event: TrackingEvent) = when (event) {
        TrackingEvent.TOUCH_STARTED -> ScreenTrackingFunction(this, 0)()
        TrackingEvent.TOUCH_ENDED -> ScreenTrackingFunction(this, 1)()
        TrackingEvent.SCROLL_TOP -> VideoLoadFunction(this, 0)()
        TrackingEvent.BACK -> Unit
    }

    /** Shows the state the screen hands back. */
    fun dispatch(viewState: ViewState) {
        state.value = viewState
    }
}
