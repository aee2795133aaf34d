/*
 * Supplies a row's content for a SelriTia block's button: one Text whose label is a fixed string
 * resource rather than data from the block. The text is styled from the theme's title font and
 * from a color that falls back to the app theme.
 */
package app.content.blocks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme3.LocalAppTheme
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

class SelriTiaButtonContent(
    private val selriTiaBlock: ContentBlock.SelriTiaBlock,
) : RowScope.() -> Unit {

	@Composable
	override fun invoke(rowScope: RowScope) {
		val theme = selriTiaBlock.theme

		// Key event font color if it parses, otherwise the theme's text color
		val color = theme?.keyEvent?.fontColor?.let { BridgeUiUtils.parseColorOrNull(it) }
			?: LocalAppTheme.current.textColor
		// This is null when the block has no theme or the theme has no title font, and it is
		// passed to textStyleForFont either way.
		val font = selriTiaBlock.theme?.titleFont

		Text(
			text = BridgeUiUtils.getStringRes(R.string.bridge_ui_compose_live_blog_block_button),
			style = BridgeUiUtils.textStyleForFont(font, color),
			fontWeight = b2.j0.H,
		)
	}
}
