/*
 * Renders one gallery grid cell as a column: a full-width image cropped and centered, then a
 * single-line caption below it when the image has a non-empty caption.
 */
package app.content.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.image.ImageParameters
import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.ContentBlock

class ImageBlockContent2(
    private val imageBlock: ContentBlock.ImageBlock,
    private val style: GalleryGridItemStyle,
) {
    @Composable
    operator fun invoke() {
        Column {
            // Uses the thumbnail URL and falls back to the full image URL only when thumbnailUrl
            // is null, so an empty thumbnail string is still used as the URL.
            BridgeUiUtils.loadImageFromUrl(
                modifier = Modifier.fillMaxWidth(),
                url = imageBlock.thumbnailUrl ?: imageBlock.imageUrl,
                crossfade = true,
                imageParams = ImageParameters(
                    contentScale = ContentScale.Crop,
                    alignment = Alignment.Center,
                ),
            )
            // A null or empty caption draws no text row, so cells without captions are shorter
            // than cells with one. Longer captions are cut to one line with an ellipsis.
            imageBlock.caption?.let {
                if (it.isNotEmpty()) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(8.dp),
                        text = imageBlock.caption ?: "",
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style.descriptionTextStyle,
                    )
                }
            }
        }
    }
}
