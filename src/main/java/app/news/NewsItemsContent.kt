/*
 * Renders one list row by index and picks between two row composables. Index 0, when no further
 * page is pending, goes to l3_2.t with 8 dp bottom padding. Every other row goes to l3_2.g with 16
 * dp horizontal padding. Both calls receive the item and the click callback.
 */
package app.news

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.NewsItemBase
import com.google.android.gms.internal.measurement.l3_2

class NewsItemsContent(
    private val mode: Int,
    private val items: List<NewsItemBase>,
    private val canLoadMore: Boolean,
    private val onItemClick: (NewsItemBase) -> Unit,
) {
    @Composable
    fun LazyItemScope.renderItems(index: Int) {
        // Index must lie inside items. The caller's items(items.size) keeps it in range, from 0 to
        // size - 1.
        val item = items[index]
        // The first item gets the featured layout unless more items are loading
        if (index == 0 && !canLoadMore) {
            l3_2.t(
                Modifier.padding(bottom = 8.dp),
                null,
                item,
                onItemClick,
            )
        } else {
            l3_2.g(
                Modifier.padding(horizontal = 16.dp),
                item,
                onItemClick,
            )
        }
    }
}
