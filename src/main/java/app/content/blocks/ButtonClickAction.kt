/*
 * Click handler that calls SendInputAction with the button block's link and deep link each time it
 * runs.
 */
package app.content.blocks

import app.input.SendInputAction
import com.cysanix.bridge.core.domain.models.ContentBlock

class ButtonClickAction(
    private val buttonBlock: ContentBlock.ButtonBlock,
) : () -> Unit {
    override fun invoke() {
        SendInputAction(buttonBlock.link, buttonBlock.deepLink)
    }
}
