package app.theme3

import app.content.blocks.BridgeButtonBlockStyle
import app.content.blocks.BridgeCollectionHeaderBlockStyle
import app.content.blocks.BridgeGalleryCarouselStyle
import app.content.blocks.BridgeHeroBlockStyle
import app.content.blocks.BridgeRelatedContentBlockStyle
import app.content.blocks.BridgeVideoBlockStyle
import app.content.blocks.FeedBlockStyle
import app.content.blocks.GalleryGridStyle
import app.content.blocks.ImageBlockStyle
import app.content.blocks.QuoteBlockStyle
import app.content.blocks.TextBlockStyle
import com.cysanix.bridge.ui.compose.gallery.BridgeGalleryPreviewStyle

/** Kotlin form of PollUiState.java: the twelve block styles, from the text block to the collection header; the button style is openBlockStyle. */
data class PollUiState(
    val textBlockStyle: TextBlockStyle,
    val imageBlockStyle: ImageBlockStyle,
    val videoBlockStyle: BridgeVideoBlockStyle,
    val quoteBlockStyle: QuoteBlockStyle,
    val openBlockStyle: BridgeButtonBlockStyle,
    val relatedContentBlockStyle: BridgeRelatedContentBlockStyle,
    val feedBlockStyle: FeedBlockStyle,
    val galleryCarouselStyle: BridgeGalleryCarouselStyle,
    val galleryGridStyle: GalleryGridStyle,
    val galleryPreviewStyle: BridgeGalleryPreviewStyle,
    val bridgeHeroBlockStyle: BridgeHeroBlockStyle,
    val collectionHeaderBlockStyle: BridgeCollectionHeaderBlockStyle,
)
