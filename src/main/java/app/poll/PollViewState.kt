/*
 * Carries a poll block (possibly null), its state and the selected option (possibly null), and
 * derives whether voting is still possible.
 */
package app.poll

import app.theme3.PollState
import com.cysanix.bridge.core.domain.models.ContentBlock

data class PollViewState(
    @JvmField val poll: ContentBlock.PollBlock?,
    @JvmField val pollState: PollState,
    @JvmField val selectedOption: ContentBlock.PollBlock.PollOption?,
) {
    /**
     * Set once at construction: true for both open-not-voted states, whether results show or stay
     * hidden.
     */
    @JvmField
    val isOpenNotVoted: Boolean = pollState == PollState.OPEN_SHOW_RESULTS_NOT_VOTED || pollState == PollState.OPEN_HIDE_RESULTS_NOT_VOTED
}
