/*
 * Two composables draw the same article card: a 16:9 cropped image, an overlay with a play icon
 * and label when the article contains a single video block, a title, an optional row with date and
 * category, and spacing below. They differ only in the style type that supplies colours, text
 * styles and the title line count. Each call reads only its arguments, so there is no shared state
 * and no call order to keep.
 */
package app.content.blocks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import bridgeui.LoadImageFromUrl
import bridgeui.ToSignatureHash
import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.rugby.leinster.R
import imageloading.ImageLoadOptions

/**
 * Builds the card from ArticleCardStyle; showDetails adds the date and category row, and
 * videoLabel is shown only inside the video overlay.
 */
@Composable
internal fun ArticleCardContent(
	article: Article,
	style: ArticleCardStyle,
	showDetails: Boolean,
	videoLabel: String?,
	dateText: String?,
) {
	Column {
		Box {
			// Width fills the card and height follows 16:9, so a 360dp wide card gets a 202.5dp
			// tall image; cropping fills that frame without letterboxing.
			LoadImageFromUrl(
				modifier = Modifier.aspectRatio(16f / 9f).fillMaxWidth(),
				url = article.imageUrl,
				crossfade = true,
				imageOptions = ImageLoadOptions(null, contentScale = ContentScale.Crop),
			)
			// The overlay children come after the image in the Box, so they draw on top of it,
			// aligned to its bottom edge.
			if (article.containsSingleVideoBlock) {
				// A 96dp tinted band across the full image width sits behind the icon and label.
				Box(
					modifier = Modifier
						.align(Alignment.BottomCenter)
						.fillMaxWidth()
						.height(96.dp)
						.background(style.videoOverlayBackground),
				)
				Icon(
					painterResource(R.drawable.bridge_ui_compose_ic_play),
					contentDescription = null,
					modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp),
					tint = style.playIconTint,
				)
				// A null label becomes empty text, so the end slot is still laid out.
				Text(
					videoLabel ?: "",
					modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
					style = style.videoLabelTextStyle,
				)
			}
		}
		Spacer(Modifier.height(16.dp))

		// Height is reserved for the full number of title lines so cards line up
		Text(
			(article.title ?: "").ToSignatureHash(style.titleTransform),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			overflow = TextOverflow.Ellipsis,
			maxLines = style.titleMaxLines,
			minLines = style.titleMaxLines,
			style = style.titleTextStyle,
		)
		if (showDetails) {
			Spacer(Modifier.height(8.dp))
			Row(
				modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
			) {
				// The date and its 16dp gap appear together; an empty string counts as missing, so
				// no stray gap comes before the category.
				if (!dateText.isNullOrEmpty()) {
					Text(
						dateText,
						style = style.dateTextStyle,
					)
					Spacer(Modifier.width(16.dp))
				}
				// Shows the category only when one is set; a null name still yields an empty text.
				if (article.displayCategory != null) {
					Text(
						article.displayCategory?.name ?: "",
						style = style.categoryTextStyle,
					)
				}
			}
		}
		// The bottom spacing is kept whether or not the detail row is shown.
		Spacer(Modifier.height(16.dp))
	}
}

/**
 * Same layout as ArticleCardContent but styled by SecondaryArticleCardStyle; an edit to one card
 * should be mirrored in the other to keep them alike.
 */
@Composable
internal fun SecondaryArticleCardContent(
	article: Article,
	style: SecondaryArticleCardStyle,
	showDetails: Boolean,
	videoLabel: String?,
	dateText: String?,
) {
	Column {
		Box {
			LoadImageFromUrl(
				modifier = Modifier.aspectRatio(16f / 9f).fillMaxWidth(),
				url = article.imageUrl,
				crossfade = true,
				imageOptions = ImageLoadOptions(null, contentScale = ContentScale.Crop),
			)
			if (article.containsSingleVideoBlock) {
				Box(
					modifier = Modifier
						.align(Alignment.BottomCenter)
						.fillMaxWidth()
						.height(96.dp)
						.background(style.videoOverlayBackground),
				)
				Icon(
					painterResource(R.drawable.bridge_ui_compose_ic_play),
					contentDescription = null,
					modifier = Modifier.align(Alignment.BottomStart).padding(16.dp).size(48.dp),
					tint = style.playIconTint,
				)
				Text(
					videoLabel ?: "",
					modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
					style = style.videoLabelTextStyle,
				)
			}
		}
		Spacer(Modifier.height(16.dp))

		// Height is reserved for the full number of title lines so cards line up
		Text(
			(article.title ?: "").ToSignatureHash(style.titleTransform),
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 16.dp),
			overflow = TextOverflow.Ellipsis,
			maxLines = style.titleMaxLines,
			minLines = style.titleMaxLines,
			style = style.titleTextStyle,
		)
		if (showDetails) {
			Spacer(Modifier.height(8.dp))
			Row(
				modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
			) {
				if (!dateText.isNullOrEmpty()) {
					Text(
						dateText,
						style = style.dateTextStyle,
					)
					Spacer(Modifier.width(16.dp))
				}
				if (article.displayCategory != null) {
					Text(
						article.displayCategory?.name ?: "",
						style = style.categoryTextStyle,
					)
				}
			}
		}
		Spacer(Modifier.height(16.dp))
	}
}
