package app.poll

import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel

/** The poll sheet's Finish: sends CLOSED on the view model's vote events, which closes the sheet. */
class PollViewModelCollector(private val vm: BridgePollViewModel) {
    suspend fun close() = vm.pollVoteEvents.emit(PollStatus.CLOSED)
}
