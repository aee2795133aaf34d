package app.content.blocks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme3.AppTheme
import app.theme3.ThemeSource
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.rugby.leinster.R

/** Kotlin form of GalleryBlockKt.java: the carousel gallery, its title and image count over a row of image cards; a tap opens the gallery preview. */
@Composable
fun RenderGalleryBlock(scope: ThemeSource, block: ContentBlock.GalleryBlock, modifier: Modifier, contentPadding: PaddingValues, style: BridgeGalleryCarouselStyle = AppTheme.LocalBlockStyles.current.galleryCarouselStyle) {
    val resources = LocalContext.current.resources
    val count = block.images.size
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(block.title.orEmpty(), Modifier.padding(contentPadding), maxLines = 2, overflow = TextOverflow.Ellipsis, style = style.titleTextStyle)
        Text("$count " + resources.getQuantityText(R.plurals.bridge_ui_compose_gallery_image_count, count), Modifier.padding(contentPadding), style = style.imageCountTextStyle)
        LazyRow(Modifier.fillMaxWidth(), contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
            items(block.images) { image ->
                Card(Modifier.width(style.itemStyle.itemWidth).clickable(onClick = GalleryImageClickAction(block, image)), backgroundColor = style.itemStyle.cardColor) {
                    GalleryImageItem(image, style.itemStyle.descriptionTextStyle)
                }
            }
        }
    }
}

/** Kotlin form of GalleryBlockComposables.java: the grid gallery, its title over rows of two image cards. */
@Composable
fun showGalleryBlock(scope: ThemeSource, block: ContentBlock.GalleryBlock, modifier: Modifier, contentPadding: PaddingValues, style: GalleryGridStyle = AppTheme.LocalBlockStyles.current.galleryGridStyle) {
    Column(modifier.padding(contentPadding), verticalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
        Text(block.title.orEmpty(), maxLines = 2, overflow = TextOverflow.Ellipsis, style = style.titleTextStyle)
        block.images.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(style.itemSpacing)) {
                row.forEach { image ->
                    Card(Modifier.weight(1f).clickable(onClick = GalleryImageClickAction2(block, image)), backgroundColor = style.itemStyle.cardColor) {
                        GalleryImageItem(image, style.itemStyle.descriptionTextStyle)
                    }
                }
                // A lone last image keeps half the width.
                if (row.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

/** The thumbnail (or the image), then one line of caption when there is one. */
@Composable
private fun GalleryImageItem(image: ContentBlock.ImageBlock, captionStyle: androidx.compose.ui.text.TextStyle) {
    Column {
        BlockImage(image.thumbnailUrl ?: image.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f))
        if (!image.caption.isNullOrEmpty()) Text(image.caption, Modifier.padding(8.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, style = captionStyle)
    }
}
