/*
 * Renders one home list section for a lazy list inside RugbyTheme. Index 0 passes kind 0 for the
 * videos section, and any other index passes kind 1 for news.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import se.RugbyTheme

class HomeListSectionItem(
    private val content: HomeViewState,
    private val onItemClick: (Any) -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val index: Int
) {
    @Composable
    fun LazyItemScope.renderItem() {
        when (index) {
            0 -> RugbyTheme(true) { HomeListSectionContent(content, onItemClick, onSeeAllClick, 0) }
            else -> { RugbyTheme(true) { HomeListSectionContent(content, onItemClick, onSeeAllClick, 1) } }
        }
    }
}
