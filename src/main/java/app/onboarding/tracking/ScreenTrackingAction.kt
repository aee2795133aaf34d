/*
 * Times the onboarding location screen. Starting stores a ScreenTiming with the current time and
 * zero duration in the view model. Ending passes that timing, with its duration computed, to the
 * tracker, and does nothing when no timing was stored.
 */
package app.onboarding.tracking

import app.tracking.TrackerProvider
import com.cysanix.rugby.leinster.features.onboarding.location.OnboardingLocationViewModel
import java.time.Duration
import java.time.ZonedDateTime

class ScreenTrackingAction(
    private val model: OnboardingLocationViewModel,
    val action: Int
) : () -> Unit {
    // 0 starts the screen timing, any other value ends it
    override fun invoke(): Unit =
        when (action) {
            0 -> startScreenTracking()
            else -> endScreenTracking()
        }

    private fun startScreenTracking() {
        model.uiState = ScreenTiming(ZonedDateTime.now(), Duration.ZERO)
    }

    private fun endScreenTracking() {
        model.uiState?.let({
            TrackerProvider.instance.get().track(it.withDurationCalculated())
        })
    }
}
