/*
 * Draws an image content block as a vertical stack: an optional title with 8 dp below it, a flat
 * rectangular card holding the image at 16:9 and an optional caption, and then an optional
 * sponsor. Colours and text styles come from the ImageBlockStyle passed in, which defaults to the
 * theme's block styles.
 */
package app.content.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.input.SendInputAction
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/** Kotlin form of ImageBlockContent4.java: the title, then a card with the image and its caption (a tap opens its link), then its sponsor. */
@Composable
fun renderImageBlock(scope: ThemeSource, block: ContentBlock.ImageBlock, modifier: Modifier = Modifier, style: ImageBlockStyle = AppTheme.LocalBlockStyles.current.imageBlockStyle) {
    Column(modifier) {
        block.title?.let {
            Text(it, style = style.titleTextStyle)
            Spacer(Modifier.height(8.dp))
        }
        // A tap anywhere on the card, image or caption, passes the block's link and deep link to
        // SendInputAction.
        Card(Modifier.clickable { SendInputAction(block.link, block.deepLink) }, RectangleShape, style.cardColor, elevation = 0.dp) {
            Column {
                // The 16:9 ratio fixes the image height from the full width before the image
                // loads, so a 360 dp width gives 202.5 dp of height.
                BlockImage(block.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
                block.caption?.let { Text(it, style = style.descriptionTextStyle) }
            }
        }
        block.sponsor?.let { BlockSponsor(it) }
    }
}
