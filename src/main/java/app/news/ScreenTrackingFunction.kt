/*
 * Starts or ends screen timing on a NewsViewModel. Mode 0 stores a NewsScreenEvent stamped now
 * with zero duration. Any other mode sends the stored event, with its duration computed, to the
 * analytics tracker.
 */
package app.news

import app.tracking.Analytics
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import java.time.Duration
import java.time.ZonedDateTime

class ScreenTrackingFunction(
    private val receiver: NewsViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) receiver.startScreenTracking() else receiver.endScreenTracking()
    }

    fun NewsViewModel.startScreenTracking() {
        screenTracking = NewsScreenEvent(ZonedDateTime.now(), Duration.ZERO)
    }

    fun NewsViewModel.endScreenTracking() {
        // Nothing is tracked when no start call has stored an event.
        screenTracking?.let {
            Analytics.tracker().track(it.withDurationCalculated())
        }
    }
}
