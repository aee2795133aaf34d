package app.core

import com.cysanix.bridge.core.domain.models.ContentBlock
import component.ContentBlockComponent

/** The core of a block component: which blocks it handles. */
interface BlockHandler : ContentBlockComponent

/**
 * Core of content.render.ContentBlockRenderer: the block types it draws, and the campaign block
 * that the repository replaces with its campaign's content block.
 */
object DefaultBlockHandler : BlockHandler {
    override fun canHandle(block: ContentBlock): Boolean = when (block) {
        is ContentBlock.HeroBlock, is ContentBlock.TextBlock, is ContentBlock.ImageBlock, is ContentBlock.QuoteBlock,
        is ContentBlock.VideoBlock, is ContentBlock.ButtonBlock, is ContentBlock.GalleryBlock, is ContentBlock.RelatedContentBlock,
        is ContentBlock.FeedBlock, is ContentBlock.PollBlock, is ContentBlock.FormBlock, is ContentBlock.SelriTiaBlock,
        is ContentBlock.CollectionHeaderBlock, is ContentBlock.CollectionContentBlock, is ContentBlock.CampaignBlock -> true
        else -> false
    }
}
