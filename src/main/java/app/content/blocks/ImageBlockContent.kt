/*
 * Draws an image block as a column. The first part is a full-width 16:9 image, loaded from the
 * thumbnail URL or from the full image URL when there is no thumbnail, and faded in. Below it,
 * only when the caption is neither null nor empty, comes a one-line caption padded by 16dp that
 * ends in an ellipsis when too long.
 */
package app.content.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.ImageParameters
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock

class ImageBlockContent(
    private val imageBlock: ContentBlock.ImageBlock,
    private val style: BridgeGalleryCarouselItemStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The aspect ratio sets the image height from its width, so a 360dp-wide column reserves
        // 202.5dp of height whether or not the image has loaded.
        Column {
            // Image with 16:9 aspect ratio across the full width
            BridgeUiUtils.loadImageFromUrl(
                modifier = Modifier
                    .aspectRatio(16f / 9f)
                    .fillMaxWidth(),
                url = imageBlock.thumbnailUrl ?: imageBlock.imageUrl,
                preferFadeInAnimation = true,
                parameters = ImageParameters(null, contentScale = o1.k_2.a),
            )

            // Description below the image
            if (!imageBlock.caption.isNullOrEmpty()) {
                // The orEmpty() call only satisfies the nullable type, since the check above
                // already rules out null; maxLines 1 keeps the caption to one line.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    text = imageBlock.caption.orEmpty(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = style.descriptionTextStyle
                )
            }

        }
    }
}
