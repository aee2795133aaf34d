/*
 * When invoked, builds a SendInputAction from the poll block's hero media link and deep link.
 */
package app.poll

import com.cysanix.bridge.core.domain.models.ContentBlock
import app.input.SendInputAction

class PollHeroClickAction(private val pollBlock: ContentBlock.PollBlock) : () -> Unit {
    override fun invoke() {
        SendInputAction(pollBlock.heroMedia?.link, pollBlock.heroMedia?.deepLink)
    }
}
