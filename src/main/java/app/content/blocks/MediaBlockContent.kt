/*
 * Passes its modifier, image block, gallery block and style straight to ShowImageWithScrim, adding
 * no layout or logic of its own.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
internal fun MediaBlockContent(
	modifier: Modifier,
	imageBlock: ContentBlock.ImageBlock,
	galleryBlock: ContentBlock.GalleryBlock,
	style: GalleryGridItemStyle,
) {
	ShowImageWithScrim(
		modifier = modifier,
		imageBlock = imageBlock,
		galleryBlock = galleryBlock,
		style = style,
	)
}
