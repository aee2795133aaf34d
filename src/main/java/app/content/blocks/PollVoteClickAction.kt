/*
 * Click handler that wraps the poll block and its client id in an OpenPollEvent and passes it to
 * EventChecker.validate.
 */
package app.content.blocks

import app.events2.OpenPollEvent
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock

class PollVoteClickAction(
    private val pollBlock: ContentBlock.PollBlock,
) : () -> Unit {
    override fun invoke() {
        EventChecker.validate(OpenPollEvent(pollBlock, pollBlock.clientId))
    }
}
