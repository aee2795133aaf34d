/*
 * Holds the arguments of one RenderGalleryImage call so it can be run again with a supplied
 * composer; the style may be null, and no modifier or defaults mask is kept.
 */
package app.content.blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.cysanix.bridge.core.domain.models.ContentBlock

internal class ImageGalleryContentWrapper(
    private val imageBlock: ContentBlock.ImageBlock,
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val style: BridgeGalleryCarouselItemStyle?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed mask with bit 1 set is passed through updateChangedFlags in place of
        // the incoming flags.
        RenderGalleryImage(
            imageBlock,
            galleryBlock,
            style,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
