package app.video

import app.model.NewsItemBase
import app.resource.Resource
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.flow.update

/**
 * Writes one loaded page into the Video screen's state (the Kotlin form of VideoSelected). Data
 * equal to the list held before the load means the feed has no more pages.
 */
class UpdateVideosState(private val viewModel: VideoViewModel, private val previousVideos: List<*>?) :
    suspend (Resource<Any?>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(resource: Resource<Any?>) {
        viewModel.state.update { ViewState(resource as Resource<List<NewsItemBase>>, false, resource.data == previousVideos) }
    }
}
