/*
 * Holds a gallery's image list, gallery block and grid style, so that a later composable call can
 * forward them unchanged to showGalleryRow.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock

class GalleryBlockLambda(
    private val images: List<ContentBlock>,
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val style: GalleryGridStyle,
) {
    @Composable
    operator fun invoke() = showGalleryRow(images, galleryBlock, style)
}
