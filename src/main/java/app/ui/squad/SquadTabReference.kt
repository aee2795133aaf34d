package app.ui.squad

import androidx.lifecycle.ViewModel
import app.tracking.TrackerProvider
import com.cysanix.rugby.leinster.features.squad.SquadTeamViewModel
import com.cysanix.rugby.leinster.features.squad.SquadViewModel
import com.cysanix.rugby.leinster.navigation.PlayerNavigationEvent
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.jvm.functions.Function1

/**
 * Reference to [SquadViewModel]'s onTabChanged (action 0), which ends the current screen tracking
 * and starts a new one, or to [SquadTeamViewModel]'s navigateToProfile (any other action).
 */
class SquadTabReference(private val receiver: ViewModel, private val action: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Action 0 needs a SquadViewModel receiver and ignores p1; other actions need a
        // SquadTeamViewModel and a String player id in p1.
        when (action) {
            0 -> {
                val viewModel = receiver as SquadViewModel
                // The previous session is tracked before it is replaced; with no session, only the
                // new one starts.
                viewModel.currentJob?.also { job ->
                    TrackerProvider.getTracker().track(job.withDurationCalculated())
                }
                viewModel.currentJob = ScreenSession(ZonedDateTime.now(), Duration.ZERO)
            }
            else -> (receiver as SquadTeamViewModel).navigator.sendNavigationEvent(PlayerNavigationEvent(p1 as String, ))
        }
        return Unit
    }
}
