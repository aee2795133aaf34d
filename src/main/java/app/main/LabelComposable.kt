/*
 * Shows one label as either an icon or a single line of text, chosen by labelType; only the
 * labelSpec field for that type is read.
 */
package app.main

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import app.tabrow.iconPainter
import app.ui.compose.BridgeUiUtils
import se.RugbyTheme

@Composable
fun LabelComposable(labelType: LabelType, labelSpec: LabelSpec) {
    when (labelType) {
        LabelType.ICON -> {
            // A null content description leaves the icon without spoken text for accessibility
            // services.
            Icon(
                painter = iconPainter(labelSpec.icon), contentDescription = null
            )
        }

        LabelType.TEXT -> {
            val text = BridgeUiUtils.getStringRes(labelSpec.textRes)
            // Long text is cut to one line ending in an ellipsis, styled with the theme's button
            // style.
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RugbyTheme.localShapes.current.button
            )
        }
    }
}
