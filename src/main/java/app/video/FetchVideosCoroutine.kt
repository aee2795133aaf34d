package app.video

import dispatchers.CoroutineDispatchers
import data.mapper.ArticleMapper as VideoMapper
import app.model.QueueItem
import com.cysanix.rugby.leinster.features.bridge.videoFeed
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchVideosCoroutine(val viewModel: VideoViewModel, val existingVideos: List<QueueItem>?) :
    suspend (CoroutineScope) -> List<QueueItem> {
    override suspend fun invoke(scope: CoroutineScope): List<QueueItem> {
        val existing = existingVideos ?: emptyList()
        // A failed fetch or mapping is passed on to the caller.
        val repository = viewModel.sentryHub
        val endPoint = videoFeed
        // The page counter goes up only once the page has been fetched and mapped.
        val pageToFetch = viewModel.page + 1
        val response = withContext((repository.C as CoroutineDispatchers).io) { repository.l(endPoint, 25, pageToFetch) }
        val newPageVideos = VideoMapper.toArticleItems(response) as List<QueueItem>
        viewModel.page = pageToFetch
        // New page first; distinctBy keeps the first match, e.g. new [3,4] and existing [1,2,3]
        // give [3,4,1,2].
        return (newPageVideos + existing).distinctBy { video -> video.id }
    }
}
