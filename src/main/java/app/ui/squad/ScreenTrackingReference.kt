/*
 * Starts or ends screen tracking on a SquadViewModel, with its currentJob holding the open
 * session.
 */
package app.ui.squad

import app.tracking.TrackerProvider
import com.cysanix.rugby.leinster.features.squad.SquadViewModel
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.jvm.functions.Function0

/** Reference to startScreenTracking (action 0) or endScreenTracking (any other action) of [SquadViewModel]. */
class ScreenTrackingReference(private val viewModel: SquadViewModel, private val action: Int) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                // Starting replaces any open session without tracking it, and stamps the current
                // time with zero duration.
                viewModel.currentJob = ScreenSession(ZonedDateTime.now(), Duration.ZERO)
            }
            else -> {
                // Ending tracks the session with its duration calculated and leaves currentJob
                // set. It does nothing if no session was started.
                viewModel.currentJob?.also { job ->
                    TrackerProvider.getTracker().track(
                        job.withDurationCalculated()
                    )
                }
            }
        }
    }
}
