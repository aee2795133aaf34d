/*
 * Renders the body of a gallery image card: the image loaded from block.imageUrl with a crossfade,
 * an optional white link icon in its top-end corner, and an optional caption below. ImageItem
 * builds it with the current configuration, a content scale chosen by orientation, and a showLink
 * flag that is true when the block has a link or a deep link. ImageItem then invokes it inside a
 * clickable Card.
 */
package com.cysanix.bridge.ui.compose.gallery

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R
import common.loadImageFromUrl
import app.image.ImageParameters

internal class ImageItemContent(
    private val configuration: Configuration,
    private val block: ContentBlock.ImageBlock,
    private val style: BridgeGalleryPreviewStyle,
    private val contentAlignment: ContentScale,
    private val showLink: Boolean,
) {
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // In landscape the image box fills the card's available height, which matches the
            // FillHeight scale that ImageItem passes for that orientation; in other orientations
            // the box keeps its natural size and the image uses FillWidth.
            val columnModifier = when (configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    Modifier.fillMaxHeight()
                }
                else -> {
                    Modifier
                }
            }

            Box(modifier = columnModifier.align(Alignment.CenterHorizontally)) {
                loadImageFromUrl(
                    modifier = Modifier.heightIn(min = 1.dp),
                    url = block.imageUrl,
                    crossfade = true,
                    parameters = ImageParameters(
                        null,
                        contentScale = contentAlignment
                    )
                )

                // The icon is drawn after the image in the same Box, so it sits on top of the
                // image rather than beside it.
                if (showLink) {
                    Icon(
                        painter = painterResource(id = R.drawable.bridge_ui_compose_ic_link),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.TopEnd),
                        tint = Color(0xFFFFFFFF)
                    )
                }
            }
            val caption = block.caption
            // A caption that is null, empty or only whitespace, such as "  ", produces no Text at
            // all, so its 16 dp padding is not added either.
            if (caption != null && !caption.isBlank()) {
                Text(
                    text = block.caption ?: "",
                    modifier = Modifier.padding(16.dp),
                    style = style.descriptionTextStyle,
                )
            }
        }
    }
}
