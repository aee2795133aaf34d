/*
 * Maps a content block's runtime subtype to the composable that draws it, passing the padding in
 * one of two ways depending on the block. canHandle in the base class asks this object's handler
 * rather than these branches.
 */
package content.render

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.blocks.CollectionBlock
import app.content.blocks.CollectionHeaderBlock
import app.content.blocks.FeedBlock
import app.content.blocks.HeroBlock
import app.content.blocks.PollBlock
import app.content.blocks.QuoteBlock
import app.content.blocks.RenderButtonBlock
import app.content.blocks.RenderGalleryBlock
import app.content.blocks.RenderTextBlock
import app.content.blocks.SelriTiaBlock
import app.content.blocks.VideoBlock
import app.content.blocks.renderFormBlock
import app.content.blocks.renderImageBlock
import app.content.blocks.renderRelatedContentBlock
import app.content.blocks.showGalleryBlock
import app.core.BlockHandler
import app.core.DefaultBlockHandler
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock

/**
 * Kotlin form of ContentBlockRenderer.java: the default block component. Hero, related, feed and
 * gallery blocks take the padding themselves; the others get it on their modifier. Preview
 * galleries and other block types draw nothing.
 */
object ContentBlockRenderer : BaseBlockRenderer() {
    /**
     * Branches are tried in source order against the block's runtime subtype. A block that matches
     * none of them renders nothing, so a new subtype needs a branch here as well as support in the
     * handler.
     */
    @Composable
    override fun Render(scope: ThemeSource, contentBlock: ContentBlock, modifier: Modifier, contentPadding: PaddingValues) {
        // The padded modifier is built once, before the when, so every padded branch gets the same
        // one. The hero, related, feed and gallery branches get the bare modifier and
        // contentPadding separately, and the callee decides where the padding goes.
        val padded = modifier.padding(contentPadding)
        when (contentBlock) {
            is ContentBlock.HeroBlock -> HeroBlock(scope, contentBlock, modifier, contentPadding)
            is ContentBlock.TextBlock -> RenderTextBlock(scope, contentBlock, padded)
            is ContentBlock.ImageBlock -> renderImageBlock(scope, contentBlock, padded)
            is ContentBlock.VideoBlock -> VideoBlock(scope, contentBlock, padded)
            is ContentBlock.QuoteBlock -> QuoteBlock(scope, contentBlock, padded)
            is ContentBlock.ButtonBlock -> RenderButtonBlock(scope, contentBlock, padded)
            is ContentBlock.RelatedContentBlock -> renderRelatedContentBlock(scope, contentBlock, modifier, contentPadding)
            is ContentBlock.FeedBlock -> FeedBlock(scope, contentBlock, modifier, contentPadding)
            is ContentBlock.FormBlock -> renderFormBlock(scope, contentBlock, padded)
            is ContentBlock.PollBlock -> PollBlock(scope, contentBlock, padded)
            is ContentBlock.GalleryBlock -> when (contentBlock.galleryType) {
                // Carousel galleries go to RenderGalleryBlock and grid galleries to
                // showGalleryBlock. Both get the unpadded modifier, with the padding passed on its
                // own.
                ContentBlock.GalleryBlock.GalleryType.CAROUSEL -> RenderGalleryBlock(scope, contentBlock, modifier, contentPadding)
                ContentBlock.GalleryBlock.GalleryType.GRID -> showGalleryBlock(scope, contentBlock, modifier, contentPadding)
                else -> {}
            }
            is ContentBlock.CollectionHeaderBlock -> CollectionHeaderBlock(scope, contentBlock, padded)
            is ContentBlock.CollectionContentBlock -> CollectionBlock(scope, contentBlock, padded)
            is ContentBlock.SelriTiaBlock -> SelriTiaBlock(scope, contentBlock, padded)
            else -> {}
        }
    }

    /**
     * canHandle in BaseBlockRenderer asks this handler. So DefaultBlockHandler sets which blocks
     * count as covered, not the branches of Render.
     */
    override val core: BlockHandler = DefaultBlockHandler
}
