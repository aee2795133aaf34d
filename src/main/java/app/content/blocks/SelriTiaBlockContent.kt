/*
 * Renders a SelriTia content block as a padded column: an optional title row with a live marker,
 * optional sponsor and summary text, then a full-width themed button. Each color comes from the
 * block's own theme when that value is present and parses, otherwise from LocalColors. The
 * button's click handler and its inner content are SelriTiaButtonClickAction and
 * SelriTiaButtonContent, both built from the same block.
 */
package app.content.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bridgeui.LocalColors
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius
import com.cysanix.bridge.core.domain.models.ContentBlock
import composeutils.parseColorOrNull
import composeutils.textStyleForFont

class SelriTiaBlockContent(val block: ContentBlock.SelriTiaBlock) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The whole row, live marker included, is skipped when the title is null, so a live
            // block with no title shows no marker.
            block.title?.let { title ->
                Row {
                    if (block.isLive) {
                        // Falls back to the accent color when the theme, its general section or
                        // iconColor is absent, or when parsing the stored string yields null.
                        val liveColor =
                            block.theme?.general?.iconColor
                                ?.let { parseColorOrNull(it) }
                                ?: LocalColors.current.accent
                        ShimmerBlock(color = liveColor, modifier = Modifier.size(16.dp).align(Alignment.CenterVertically))
                        Spacer(modifier =  Modifier.width(8.dp))
                    }

                    // Title, sponsor and summary each resolve the same general fontColor and
                    // default to the surface color; only the font differs, with the title using
                    // titleFont and the other two using bodyFont.
                    val fontColor =
                        block.theme?.general?.fontColor
                            ?.let { parseColorOrNull(it) }
                            ?: LocalColors.current.surface
                    Text(
                        text = title,
                        style = textStyleForFont(block.theme?.titleFont, fontColor),
                    )
                }
            }
            block.selriTiaSponsor?.let { sponsor ->
                val fontColor = block.theme?.general?.fontColor
                    ?.let { parseColorOrNull(it) }
                    ?: LocalColors.current.surface
                l3_2.f(Modifier.align(Alignment.Start), listOf(sponsor), textStyleForFont(block.theme?.bodyFont, fontColor))
            }
            block.summary?.let { summary ->
                val fontColor = block.theme?.general?.fontColor
                    ?.let { parseColorOrNull(it) }
                    ?: LocalColors.current.surface
                Text(
                    text = summary,
                    style = textStyleForFont(font = block.theme?.bodyFont, color = fontColor),
                )
            }
            // The column's 8 dp spacing also applies on both sides of this spacer, giving 8 + 8 +
            // 8 = 24 dp between the last text item and the button.
            Spacer(modifier = Modifier.height(8.dp))

            // The button takes its background from the theme's keyEvent section rather than
            // general, and defaults to the accent color.
            val buttonBackground =
                block.theme?.keyEvent?.backgroundColor
                    ?.let { parseColorOrNull(it) }
                    ?: LocalColors.current.accent
            // SMALL maps to 4 dp corners and MEDIUM to a fully round shape; any other value,
            // including a missing theme or style, gives square corners.
            val buttonShape =
                when (block.theme?.postCardStyle) {
                    BridgeThemeRadius.SMALL -> RoundedCornerShape(4.dp)
                    BridgeThemeRadius.MEDIUM -> CircleShape
                    else -> RectangleShape
                }
            Button(
                onClick = SelriTiaButtonClickAction(block),
                modifier = Modifier.fillMaxWidth(),
                shape = buttonShape,
                colors = ButtonDefaults.buttonColors(backgroundColor = buttonBackground),
            ) {
                SelriTiaButtonContent(block)
            }
        }
    }
}
