/*
 * Runs the next-page fetch on the io dispatcher and returns the merged list.
 */
package app.video

import app.errors.exceptionHandler
import app.model.QueueItem
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.withContext

class LoadVideosCoroutine(val viewModel: VideoViewModel, val existingVideos: List<QueueItem>?) :
    suspend () -> List<QueueItem> {
    override suspend fun invoke(): List<QueueItem> {
        // The exceptionHandler does not intercept an exception thrown inside withContext. The
        // exception is rethrown to the caller, which is the flow's catch.
        return withContext(
            viewModel.coroutineDispatchers.io + exceptionHandler,
            FetchVideosCoroutine(viewModel, existingVideos)
        )
    }
}
