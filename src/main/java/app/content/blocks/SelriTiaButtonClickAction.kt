/*
 * Click handler that hands EventChecker.validate an OpenSelriTiaEvent built from the SelriTia
 * block and that block's clientId.
 */
package app.content.blocks

import app.events2.OpenSelriTiaEvent
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock

class SelriTiaButtonClickAction(
    private val selriTiaBlock: ContentBlock.SelriTiaBlock,
) : () -> Unit {
    override fun invoke() {
        EventChecker.validate(OpenSelriTiaEvent(selriTiaBlock, selriTiaBlock.clientId))
    }
}
