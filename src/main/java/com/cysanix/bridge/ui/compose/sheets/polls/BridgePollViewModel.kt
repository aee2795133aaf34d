/*
 * Holds the state of a poll sheet. pollState starts as PollViewState(null, PollState.PENDING,
 * null) and is exposed read-only as pollFlow, and vote statuses pass through pollVoteEvents. A tap
 * on an option goes to a PollOptionClickHandler that is given this view model. The data sources,
 * dispatchers and flows are internal, so other code in the module can use them.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

import analytics.events.PollOpenEvent
import analytics2.EventTracker
import androidx.lifecycle.ViewModel
import app.cms.PollDataSource
import dispatchers.CoroutineDispatchers
import app.poll.PollOptionClickHandler
import app.poll.PollStatusBase
import app.poll.PollViewState
import app.theme3.PollState
import cms.CmsService
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BridgePollViewModel(
    internal val dispatchers: CoroutineDispatchers,
    internal val bridgeDataSource: CmsService,
    internal val pollDataSource: PollDataSource,
    private val tracker: EventTracker
) : ViewModel() {

    internal val pollState = MutableStateFlow(PollViewState(null, PollState.PENDING, null))
    internal val pollFlow = pollState.asStateFlow()

    /**
     * This flow has no replay and no buffer. emit suspends until every current collector takes the
     * value, and a value emitted while nobody collects is lost.
     */
    internal val pollVoteEvents = MutableSharedFlow<PollStatusBase>()
    internal val pollVoteFlow = pollVoteEvents.asSharedFlow()

    /** An option tap: selects the option, or clears it when it is already selected. */
    fun selectOption(option: ContentBlock.PollBlock.PollOption) = PollOptionClickHandler(this)(option)

    companion object {

        // Tracking failures are swallowed.
        suspend fun BridgePollViewModel.trackPoll(pollBlock: ContentBlock.PollBlock) {
            runCatching {
                // No event is sent when the block disables tracking.
                if (pollBlock.trackingEnabled) {
                    tracker.trackEvent(PollOpenEvent(pollBlock.pollId))
                }
            }
        }
    }
}
