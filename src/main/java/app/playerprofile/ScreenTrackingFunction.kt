package app.playerprofile

import app.tracking.Analytics
import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Kind 0 starts screen tracking; any other kind reports the started screen with its duration.
 */
class ScreenTrackingFunction(private val model: PlayerProfileViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            // The duration starts at zero and is worked out only when reported.
            model.currentJob = PlayerProfileScreenEvent(ZonedDateTime.now(), Duration.ZERO)
        } else {
            // Nothing is tracked while currentJob is null.
            model.currentJob?.let { Analytics.tracker.track(it.withDurationCalculated()) }
        }
    }
}
