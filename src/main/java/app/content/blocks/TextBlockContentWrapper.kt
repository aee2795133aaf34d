/*
 * Holds the arguments of one RenderHtmlText call so the call can be run again with a supplied
 * composer.
 */
package app.content.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class TextBlockContentWrapper(
    private val modifier: Modifier,
    private val textBlock: ContentBlock.TextBlock,
    private val style: TextBlockStyle,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Uses the stored changed mask with bit 1 set, routed through updateChangedFlags, and
        // ignores the incoming flags.
        RenderHtmlText(modifier, textBlock, style, composer, updateChangedFlags(changed or 1))
    }
}
