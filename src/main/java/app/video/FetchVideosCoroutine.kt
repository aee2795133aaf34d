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
        // A failed fetch or mapping gives an empty page, so the existing videos are returned
        // unchanged.
        val newPageVideos = runCatching {
            val repository = viewModel.sentryHub
            val endPoint = videoFeed
            // The page counter goes up before the request and stays raised even if the request
            // fails.
            val pageToFetch = ++viewModel.page
            val response = withContext((repository.C as CoroutineDispatchers).io) { repository.l(endPoint, 25, pageToFetch) }
            VideoMapper.toArticleItems(response) as List<QueueItem>
        }.getOrDefault(emptyList())
        // New page first; distinctBy keeps the first match, e.g. new [3,4] and existing [1,2,3]
        // give [3,4,1,2].
        return (newPageVideos + existing).distinctBy { video -> video.id }
    }
}
