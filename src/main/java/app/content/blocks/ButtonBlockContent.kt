/*
 * Supplies a row's content for a button block: a single Text showing the block's title, or an
 * empty string when the title is null. The style's text transform is applied through
 * BridgeUiUtils.rememberTransformed, and the text is drawn in the style's text style.
 */
package app.content.blocks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock

class ButtonBlockContent(
    private val buttonBlock: ContentBlock.ButtonBlock,
    private val style: BridgeButtonBlockStyle,
) : RowScope.() -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = BridgeUiUtils.rememberTransformed(
                text = buttonBlock.title.orEmpty(),
                transform = style.textTransform
            ),
            style = style.textStyle
        )
    }
}
