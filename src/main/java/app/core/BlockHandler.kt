package app.core

import com.cysanix.bridge.core.domain.models.ContentBlock
import component.ContentBlockComponent

/** The core of a block component: which blocks it handles. */
interface BlockHandler : ContentBlockComponent

/** Core of content.render.ContentBlockRenderer: the block types it draws. */
object DefaultBlockHandler : BlockHandler {
    override fun canHandle(block: ContentBlock): Boolean = block !is ContentBlock.CustomContentBlock<*> && block !is ContentBlock.AdvertBlock
}
