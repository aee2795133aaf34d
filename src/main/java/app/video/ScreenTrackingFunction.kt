/*
 * Times a visit to the video screen. Type 0 stores a start event in the view model, and any other
 * type tracks that stored event with its duration filled in.
 */
package app.video

import app.tracking.TrackerProvider
import com.cysanix.rugby.leinster.features.video.VideoViewModel
import java.time.Duration
import java.time.ZonedDateTime

class ScreenTrackingFunction(val viewModel: VideoViewModel, val type: Int) : () -> Unit {
    override fun invoke() {
        if (type == 0) startScreenTracking() else endScreenTracking()
    }

    private fun startScreenTracking() {
        viewModel.pendingJob = VideoScreenEvent(ZonedDateTime.now(), Duration.ZERO)
    }

    private fun endScreenTracking() {
        // A null pendingJob tracks nothing.
        viewModel.pendingJob?.let { pendingJob ->
            TrackerProvider.tracker.track(pendingJob.withDurationCalculated())
        }
    }
}
