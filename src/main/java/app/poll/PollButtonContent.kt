/*
 * Renders a poll button's label in the poll's configured button font and color.
 */
package app.poll

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme3.AppTheme
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
fun RowScope.PollButtonContent(pollBlock: ContentBlock.PollBlock, buttonText: String) {
    Text(
        text = buttonText,
        style = BridgeUiUtils.textStyleForFont(
            font = pollBlock.uiConfig?.theme?.buttonFont,
            color = pollBlock.uiConfig?.theme?.buttonFontColor?.let { BridgeUiUtils.parseColorOrNull(it) }
                ?: AppTheme.LocalColors.current.surface
        ),
    )
}
