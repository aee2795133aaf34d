/*
 * Draws one home feed list section, picking videos or news from kind. Each choice has its own
 * title, see-all label and item list. Both branches use the same bottom padding and forward the
 * same click callbacks.
 */
package app.feed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ListSection
import com.cysanix.rugby.leinster.R

@Composable
fun HomeListSectionContent(
    content: HomeViewState,
    onItemClick: (Any) -> Unit,
    onSeeAllClick: () -> Unit,
    kind: Int
) {
    // Only kind 0 selects videos; every other value, not just 1, falls through to news.
    when (kind) {
        0 -> ListSection(
            Modifier.padding(bottom = 8.dp),
            R.string.home_videos,
            R.string.home_videos_see_all,
            content.videoItems,
            { onItemClick(it) },
            { onSeeAllClick() }
        )
        else -> {
            ListSection(
                Modifier.padding(bottom = 8.dp),
                R.string.home_news,
                R.string.home_see_all_news,
                content.news,
                { onItemClick(it) },
                { onSeeAllClick() }
            )
        }
    }
}
