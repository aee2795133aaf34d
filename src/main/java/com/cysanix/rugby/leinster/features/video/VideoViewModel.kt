package com.cysanix.rugby.leinster.features.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import flows.applyLoadingState
import io.sentry.e3_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import app.resource.Resource
import app.video.VideoScreenEvent
import app.video.ViewState

class VideoViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val navigator: Navigator,
    private val sentryHub: e3_2,
) : ViewModel() {

    private val state = MutableStateFlow(ViewState(null, false, false))
    val uiState = state.asStateFlow()

    private var page = 0
    var pendingJob: VideoScreenEvent? = null

    fun loadVideos(shouldRefresh: Boolean) {
        // Every load starts again at page 0. fetchVideos reads page when it runs, not when it is
        // created.
        page = 0

        val initialState = state.value
        val loadedVideos = initialState.videos?.data ?: emptyList()
        val fetchVideos = suspend {
            withContext(coroutineDispatchers.io) { VideoRepository.fetch(page) }
        }
        // Only a refresh keeps the current videos visible while loading
        val videos = if (shouldRefresh) loadedVideos else null

        val requestFlow = flow { emit(Resource.success(fetchVideos())) }
            .onStart { emit(Resource.loading(videos)) }
            .catch { emit(Resource.error(it, videos)) }
        // This is the same as !shouldRefresh || loadedVideos.isEmpty(). For example, a refresh
        // with 5 videos shown skips applyLoadingState, and a refresh with 0 videos applies it.
        val dataFlow = if (!shouldRefresh || shouldRefresh && loadedVideos.isEmpty()) {
            requestFlow.applyLoadingState()
        } else {
            requestFlow
        }
        // The second ViewState argument follows shouldRefresh. The third argument is always false
        // here.
        dataFlow
            .onEach { state.value = ViewState(it, shouldRefresh, false) }
            .launchIn(viewModelScope)
    }
}
