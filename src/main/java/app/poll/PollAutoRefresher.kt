/*
 * Shows results straight away as a poll the user has voted in, then waits and reloads the poll
 * from its data source without tracking.
 */
package app.poll

import androidx.lifecycle.viewModelScope
import app.theme3.PollState
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class PollAutoRefresher(private val vm: BridgePollViewModel) {
    suspend fun refresh() {
        vm.pollState.update { it.copy(pollState = PollState.OPEN_SHOW_RESULTS_HAS_VOTED) }
        // With no loaded poll id the state change stays, but no reload is scheduled.
        val pollId = vm.pollFlow.value.poll?.pollId ?: return
        // The caller's coroutine stays suspended for these 20 seconds before the reload is
        // launched.
        delay(20.seconds)
        vm.viewModelScope.launch(vm.dispatchers.main) {
            PollStateLoader(vm, pollId, false).load()
        }
    }
}
