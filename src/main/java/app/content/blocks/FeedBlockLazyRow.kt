/*
 * Lays out a feed block's articles in a horizontally scrolling lazy row, passing the shared click
 * callback to each FeedArticleItem.
 */
package app.content.blocks

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.ContentBlock

@Composable
internal fun FeedBlockLazyRow(
	feedBlock: ContentBlock.FeedBlock,
	onArticleClick: FeedArticleCallback,
) {
	LazyRow {
		// A null article list gives an empty row.
		items(feedBlock.feedArticles ?: emptyList()) {
			FeedArticleItem(article = it, onArticleClick = onArticleClick)
		}
	}
}
