/*
 * Draws the label of a poll button inside a row. The text is a string resource chosen by the poll
 * state, styled with the poll theme's button font and colour.
 */
package app.content.blocks

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme3.AppTheme
import app.theme3.PollState
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

class PollButtonContent(
    private val resources: Resources,
    private val pollBlock: ContentBlock.PollBlock,
    private val buttonState: PollState,
) {
    @Composable
    operator fun RowScope.invoke() {
        val font = pollBlock.uiConfig?.theme?.buttonFont
        // Uses the theme's button font colour when it is set and parses. A null or unparseable
        // value falls back to the current theme surface colour.
        val color = pollBlock.uiConfig?.theme?.buttonFontColor.let {
            if (it != null) {
                BridgeUiUtils.parseColorOrNull(it)
            } else {
                null
            }
        } ?: AppTheme.currentColors.surface

        Text(
            // Button label is chosen by the position of the state in PollState
            text = when (buttonState.ordinal) {
                3 -> resources.getString(R.string.bridge_ui_compose_poll_block_button_pending)
                4, 5 -> resources.getString(R.string.bridge_ui_compose_poll_block_button_vote_now)
                6, 11 -> resources.getString(R.string.bridge_ui_compose_poll_block_button_see_vote)
                7, 8, 9 -> resources.getString(R.string.bridge_ui_compose_poll_block_button_see_results)
                10 -> resources.getString(R.string.bridge_ui_compose_poll_block_button_see_options)
                else -> ""
            },
            style = BridgeUiUtils.textStyleForFont(
                font,
                color
            )
        )
    }
}
