/*
 * Click handler for one image in a gallery: invoking it wraps the gallery and the tapped image in
 * a ViewGalleryEvent and passes it to EventChecker.validate.
 */
package app.content.blocks

import app.events2.ViewGalleryEvent
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.ContentBlock

class GalleryImageClickAction2(
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val imageBlock: ContentBlock.ImageBlock,
) : () -> Unit {
    override fun invoke() {
        EventChecker.validate(ViewGalleryEvent(galleryBlock, imageBlock))
    }
}
