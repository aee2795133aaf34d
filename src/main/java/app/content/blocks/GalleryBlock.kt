/*
 * Draws a gallery block in one of two layouts: a horizontally scrolling carousel or a two-column
 * grid. Both build one flat card per image with GalleryImageItem, which fixes a 16:9 image box and
 * adds a one-line caption. Both end with the block's sponsor, and each layout attaches its own
 * click action to every image.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

/** Kotlin form of GalleryBlockKt.java: the carousel gallery on its background, its title over a row of image cards, then the image count and the sponsor; a tap opens the gallery preview. */
@Composable
fun RenderGalleryBlock(scope: ThemeSource, block: ContentBlock.GalleryBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeGalleryCarouselStyle = AppTheme.LocalBlockStyles.current.galleryCarouselStyle) {
    // Resources supply the plural word for the image count below.
    val resources = LocalContext.current.resources
    val count = block.images.size
    Column(modifier.background(style.backgroundColor)) {
        // The title draws only when it is not empty: one line, ellipsized, with contentPadding and
        // then 8 dp below it.
        if (!block.title.isNullOrEmpty()) Text(block.title, Modifier.fillMaxWidth().padding(contentPadding).padding(bottom = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = style.titleTextStyle)
        // As LazyRow padding, contentPadding insets the first and last cards while still letting
        // cards scroll to the row's edges.
        LazyRow(Modifier.fillMaxWidth(), contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
            items(block.images) { image ->
                Card(Modifier.width(style.itemStyle.itemWidth).clickable(onClick = GalleryImageClickAction(block, image)), RectangleShape, style.itemStyle.cardColor, elevation = 0.dp) {
                    // Carousel captions get 16 dp of padding; grid captions get 8 dp.
                    GalleryImageItem(image, style.itemStyle.descriptionTextStyle, 16.dp)
                }
            }
        }
        // The count comes before the plural word that getQuantityText chooses. For example, 1
        // image gives "1 " followed by the singular form. With 0 images the line still shows.
        Text("$count " + resources.getQuantityText(R.plurals.bridge_ui_compose_gallery_image_count, count), Modifier.padding(top = 8.dp).fillMaxWidth().padding(contentPadding), style = style.imageCountTextStyle)
        block.sponsor?.let { BlockSponsor(it) }
    }
}

/** Kotlin form of GalleryBlockComposables.java: the grid gallery, its title over rows of two image cards, then the sponsor. */
@Composable
fun showGalleryBlock(scope: ThemeSource, block: ContentBlock.GalleryBlock, modifier: Modifier, contentPadding: PaddingValues, style: GalleryGridStyle = AppTheme.LocalBlockStyles.current.galleryGridStyle) {
    // Padding wraps the whole grid column, title and sponsor included.
    Column(modifier.padding(contentPadding)) {
        // The title always draws, as an empty line when missing.
        Text(block.title.orEmpty(), Modifier.fillMaxWidth().padding(bottom = 8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = style.titleTextStyle)
        // chunked(2) makes rows of two: 5 images give rows of 2, 2 and 1. itemSpacing goes between
        // rows, never above the first.
        block.images.chunked(2).forEachIndexed { index, row ->
            if (index > 0) Spacer(Modifier.height(style.itemSpacing))
            Row(horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
                row.forEach { image ->
                    Card(Modifier.weight(1f).clickable(onClick = GalleryImageClickAction2(block, image)), RectangleShape, style.itemStyle.cardColor, elevation = 0.dp) {
                        GalleryImageItem(image, style.itemStyle.descriptionTextStyle, 8.dp)
                    }
                }
                // A lone last image keeps half the width.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
        block.sponsor?.let { BlockSponsor(it) }
    }
}

/** The thumbnail (or the image) in 16:9, which gives it its size while it loads; then one line of caption when there is one. */
@Composable
private fun GalleryImageItem(image: ContentBlock.ImageBlock, captionStyle: androidx.compose.ui.text.TextStyle, captionPadding: Dp) {
    Column {
        // The thumbnail is preferred over the full image and is cropped into the 16:9 box.
        BlockImage(image.thumbnailUrl ?: image.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        // A caption draws only when it is not empty, cut to one ellipsized line.
        if (!image.caption.isNullOrEmpty()) Text(image.caption, Modifier.fillMaxWidth().padding(captionPadding), maxLines = 1, overflow = TextOverflow.Ellipsis, style = captionStyle)
    }
}
