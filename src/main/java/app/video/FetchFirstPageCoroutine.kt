/*
 * Calls sentryHub.l with videoFeed and 25 and maps the response into queue items. It passes no
 * page number, unlike the next-page fetch. The scope argument is unused, and the code runs on
 * whatever dispatcher the caller supplies.
 */
package app.video

import data.mapper.ArticleMapper as VideoMapper
import app.model.QueueItem
import com.cysanix.rugby.leinster.features.bridge.videoFeed
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.CoroutineScope

class FetchFirstPageCoroutine(val viewModel: VideoViewModel) :
    suspend (CoroutineScope) -> List<QueueItem> {
    override suspend fun invoke(scope: CoroutineScope): List<QueueItem> {
        val response = viewModel.sentryHub.l(videoFeed, 25)
        return VideoMapper.toArticleItems(response) as List<QueueItem>
    }
}
