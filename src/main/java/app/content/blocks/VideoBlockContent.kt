/*
 * Renders a video block as a cropped thumbnail with a bottom overlay, play icon and title stacked
 * over it, followed by an optional caption. The style object supplies the overlay color, icon tint
 * and both text styles; the block supplies the thumbnail URL and caption.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import androidx.compose.material.Icon
import androidx.compose.material.Text
import composeutils.loadImageFromUrl
import app.image.ImageParameters

class VideoBlockContent(
    val block: ContentBlock.VideoBlock,
    val style: BridgeVideoBlockStyle,
    val title: String?,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // Box children draw in declaration order, so the overlay covers the image and the icon
            // and title draw above the overlay.
            Box {
                loadImageFromUrl(
                    modifier = Modifier.fillMaxWidth(),
                    url = block.videoThumbnail,
                    crossfade = true,
                    imageParameters = ImageParameters(contentScale = ContentScale.Crop),
                )

                // Overlay along the bottom of the thumbnail, behind the play icon and title
                Box(
                    modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(120.dp)
                        .background(style.overlayBackground),
                )

                // With no content description the icon is treated as decorative; 16 dp padding on
                // each side plus the 48 dp icon takes 80 dp, within the 120 dp overlay height.
                Icon(
                    painterResource(R.drawable.bridge_ui_compose_ic_play),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp),
                    tint = style.playIconTint,
                )

                // A null title renders as empty text rather than removing the Text node.
                Text(
                    text = title ?: "",
                    modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
                    style = style.titleTextStyle,
                )
            }

            // The caption row is left out for null, empty or whitespace-only captions, such as "
            // ".
            if (!block.caption.isNullOrBlank()) {
                Text(
                    text = block.caption ?: "",
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    style = style.descriptionTextStyle,
                )
            }
        }
    }
}
