/*
 * Fetches a poll by id, works out its status, optionally tracks it, and writes poll, status and
 * selection into the view model's state in one update.
 */
package app.poll

import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel.Companion.trackPoll
import app.bridge.CmsConstants
import app.theme3.PollStateResolver
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class PollStateLoader(private val vm: BridgePollViewModel, private val pollId: String, private val withTracking: Boolean) {
    suspend fun load() {
        // Only the fetch runs on the data source's IO dispatcher; status resolution and the state
        // update run on the caller's context.
        val poll = withContext(vm.pollDataSource.dispatchers.io) {
            vm.pollDataSource.getPoll(pollId, CmsConstants.locale, CmsConstants.pollOptions)
        }
        val state = PollStateResolver.resolvePollStatus(poll)
        if (withTracking) vm.trackPoll(poll)
        // The selection becomes the first option flagged selected, or null when none is flagged or
        // options is null.
        vm.pollState.update { current ->
            current.copy(poll = poll, pollState = state, selectedOption = poll.options?.find { it.selected })
        }
    }
}
