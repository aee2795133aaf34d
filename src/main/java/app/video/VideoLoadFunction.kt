/*
 * Type 0 reloads the videos through loadVideos with a loading state shown. Any other type appends
 * the next page through a flow that first emits LOADING with the current list and then the merged
 * page. Each emission updates the view model state.
 */
package app.video

import androidx.lifecycle.viewModelScope
import app.errors.exceptionHandler
import app.util.isLoading
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VideoLoadFunction(val viewModel: VideoViewModel, val type: Int) : () -> Unit {
    override fun invoke() {
        if (type == 0) viewModel.loadVideos(showLoadingState = true) else {
            // This guard blocks a second page request, and a second page-counter bump, while a
            // load is running or after the end is reached.
            if (!viewModel.state.value.videos.isLoading() && !viewModel.state.value.reachedEndOfData) {
                val data = viewModel.uiState.value.videos?.data
                // Loads the next page, emitting a loading state with the current videos first
                flow(VideoResultCollector(LoadVideosCoroutine(viewModel, data)))
                    .onStart(EmitLoadingState(data))
                    .catch(i0.l_2(data, null, 10))
                    .onEach(UpdateVideosState(viewModel, data))
                    .launchIn(CoroutineScope(viewModel.viewModelScope.coroutineContext + exceptionHandler))
            }
        }
    }
}
