/*
 * Binds a modifier, an image, its gallery and a grid item style at construction, so that each
 * later composable call renders showImageWithScrim with those same values.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

class ImageGalleryContentLambda(
    private val modifier: Modifier,
    private val imageBlock: ContentBlock.ImageBlock,
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val style: GalleryGridItemStyle,
) {
    @Composable
    operator fun invoke() =
        showImageWithScrim(modifier, imageBlock, galleryBlock, style)
}
