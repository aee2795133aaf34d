/*
 * Exposes RenderGalleryImage as an invocable object that takes an image, its gallery and a
 * carousel item style; the companion holds one shared stateless instance.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock

class ImageGalleryComposable {
    @Composable
    operator fun invoke(
        imageBlock: ContentBlock.ImageBlock,
        galleryBlock: ContentBlock.GalleryBlock,
        style: BridgeGalleryCarouselItemStyle,
    ) = RenderGalleryImage(imageBlock, galleryBlock, style)

    companion object {
        val instance = ImageGalleryComposable()
    }
}
