/*
 * Submits a vote for the option typeEntry on the poll screenTransform and, on success, writes the
 * updated poll, a new status and the returned option into errorFlow's poll state. Any failure only
 * emits CLOSED to pollVoteEvents and leaves the state unchanged.
 */
package app.poll

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import app.bridge.CmsConstants
import app.theme3.PollOptionMatcher
import app.theme3.PollState
import kotlinx.coroutines.flow.update

class PollVoteSubmitter(
    private val screenTransform: ContentBlock.PollBlock?,
    private val typeEntry: ContentBlock.PollBlock.PollOption?,
    private val errorFlow: BridgePollViewModel,
    private val initialVoteState: Boolean,
    private val rawEvent: Boolean
) {
    suspend fun submit() {
        // A null poll or option makes requireNotNull throw inside runCatching, so it takes the
        // same failure path as a failed call.
        val result = runCatching {
            val poll = requireNotNull(screenTransform)
            val option = requireNotNull(typeEntry)
            errorFlow.bridgeDataSource.voteOnPoll(
                poll.clientId,
                CmsConstants.clientId(),
                poll.pollId,
                option,
                true
            )
        }

        if (result.isFailure) {
            errorFlow.pollVoteEvents.emit(PollStatus.CLOSED)
            return
        }

        val updatedOption = result.getOrThrow()
        // This point is only reached after requireNotNull passed, so updated is the copied poll.
        val updated = screenTransform?.let { poll ->
            val newTotal = poll.votes?.plus(1)
            val updatedOptions = poll.options?.map {
                // Each option that PollOptionMatcher matches to the returned option is replaced by
                // it; all others are kept as they are.
                if (PollOptionMatcher(updatedOption).invoke(it)) updatedOption else it
            }
            poll.copy(votes = newTotal, options = updatedOptions)
        }

        // For example, initialVoteState true with rawEvent false gives SUCCESS_HIDE_RESULTS, and
        // both false give OPEN_HIDE_RESULTS_HAS_VOTED.
        val newState = when {
            initialVoteState && rawEvent -> PollState.SUCCESS_SHOW_RESULTS
            initialVoteState && !rawEvent -> PollState.SUCCESS_HIDE_RESULTS
            !initialVoteState && rawEvent -> PollState.OPEN_SHOW_RESULTS_HAS_VOTED
            else -> PollState.OPEN_HIDE_RESULTS_HAS_VOTED
        }

        errorFlow.pollState.update { it.copy(poll = updated, pollState = newState, selectedOption = updatedOption) }
    }
}
