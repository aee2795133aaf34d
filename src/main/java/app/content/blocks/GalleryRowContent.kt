/*
 * Fills a lazy row with one GalleryRowItem per image of the gallery block, giving each item the
 * style and the whole gallery; an empty image list yields no items.
 */
package app.content.blocks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.cysanix.bridge.core.domain.models.ContentBlock

class GalleryRowContent(
    private val galleryBlock: ContentBlock.GalleryBlock,
    private val style: BridgeGalleryBlockStyle,
) : LazyListScope.() -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(galleryBlock.images) { image ->
            GalleryRowItem(image, style, galleryBlock)
        }
    }
}
