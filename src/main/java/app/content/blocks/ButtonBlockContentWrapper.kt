/*
 * Holds the arguments of one RenderButtonBlock call in the (Composer, Int) shape that Compose uses
 * to run a call again, so each invoke repeats the call with the stored values and the composer it
 * is given.
 */
package app.content.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.theme3.ContentState
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class ButtonBlockContentWrapper(
    private val contentState: ContentState,
    private val buttonBlock: ContentBlock.ButtonBlock,
    private val modifier: Modifier,
    private val style: BridgeButtonBlockStyle,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Ignores the incoming changedFlags; instead it sets bit 1 on the stored changed mask and
        // passes it through updateChangedFlags, while defaults is forwarded unchanged.
        RenderButtonBlock(
            contentState, buttonBlock, modifier, style, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
