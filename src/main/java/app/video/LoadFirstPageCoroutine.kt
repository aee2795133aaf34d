/*
 * Runs FetchFirstPageCoroutine on the io dispatcher through withContext, which passes it the new
 * scope. Any failure propagates to the caller.
 */
package app.video

import app.model.QueueItem
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import kotlinx.coroutines.withContext

class LoadFirstPageCoroutine(val viewModel: VideoViewModel) :
    suspend () -> List<QueueItem> {
    override suspend fun invoke(): List<QueueItem> {
        return withContext(viewModel.coroutineDispatchers.io, FetchFirstPageCoroutine(viewModel))
    }
}
