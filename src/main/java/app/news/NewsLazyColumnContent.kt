/*
 * Fills a lazy list from either NewsViewState.news (mode 0) or ViewState.videos (any other mode)
 * and chooses one of four layouts from the load result. The checks run in this order. A successful
 * but empty result shows the empty item. An error with no items shows the error item. A load that
 * is not refreshing over existing rows, with no further page pending, shows a header plus 12
 * placeholder rows. Otherwise the real rows are emitted through NewsItemsContent, followed by a
 * FooterItemContent footer while canLoadMore is true.
 */
package app.news

import androidx.compose.foundation.lazy.LazyListScope
import app.model.NewsItemBase
import app.ui.compose.BridgeUiUtils
import app.video.ViewState

class NewsLazyColumnContent(
    private val mode: Int,
    private val items: List<NewsItemBase>,
    private val isRefreshing: Boolean,
    private val canLoadMore: Boolean,
    private val onItemClick: (NewsItemBase) -> Unit,
    private val uiState: Any?,
) {
    fun LazyListScope.invoke() {
        if (mode == 0) {
            // The cast throws ClassCastException if uiState is not a NewsViewState when mode is 0.
            val state = uiState as NewsViewState
            if (BridgeUiUtils.isSuccessEmpty(state.news)) {
                item(content = NewsComposableSingletons.emptyContent)
            } else {
                val result = state.news
                // An error with rows already loaded skips the error item and falls through. For
                // loading: with isRefreshing true and 5 items, the placeholders are skipped and
                // the 5 rows stay; with isRefreshing false and canLoadMore false, the placeholders
                // replace the rows.
                if (BridgeUiUtils.isError(result) && items.isEmpty()) {
                    item(content = NewsComposableSingletons.errorContent)
                } else if (BridgeUiUtils.isLoading(result) && (!isRefreshing || items.isEmpty()) && !canLoadMore) {
                    // Placeholder header and rows while the first page loads
                    item(content = NewsComposableSingletons.loadingHeaderContent)
                    items(12, itemContent = NewsComposableSingletons.loadingItemContent)
                } else {
                    // contentType returns null for every row, so all rows share a single content
                    // type.
                    items(items.size, contentType = { null }) { index ->
                        with(NewsItemsContent(0, items, canLoadMore, onItemClick)) { renderItems(index) }
                    }
                    // The footer is appended after the last row, and FooterItemContent also passes
                    // canLoadMore on as its visibility flag.
                    if (canLoadMore) {
                        item {
                            with(FooterItemContent(FooterItemContent.FooterItemKind.LOADING_FOOTER, canLoadMore)) {
                                renderItem()
                            }
                        }
                    }
                }
            }
        } else {
            // Any mode other than 0 needs a ViewState. This branch mirrors the one above, with
            // video content, mode 1 rows and the LOADING_PAGE_INDICATOR footer.
            val state = uiState as ViewState
            if (BridgeUiUtils.isSuccessEmpty(state.videos)) {
                item(content = app.video.ComposableSingletons.emptyContent)
            } else {
                val result = state.videos
                if (BridgeUiUtils.isError(result) && items.isEmpty()) {
                    item(content = app.video.ComposableSingletons.errorContent)
                } else if (BridgeUiUtils.isLoading(result) && (!isRefreshing || items.isEmpty()) && !canLoadMore) {
                    // Placeholder header and rows while the first page loads
                    item(content = app.video.ComposableSingletons.loadingHeaderContent)
                    items(12, itemContent = app.video.ComposableSingletons.loadingItemContent)
                } else {
                    items(items.size, contentType = { null }) { index ->
                        with(NewsItemsContent(1, items, canLoadMore, onItemClick)) { renderItems(index) }
                    }
                    if (canLoadMore) {
                        item {
                            with(FooterItemContent(FooterItemContent.FooterItemKind.LOADING_PAGE_INDICATOR, canLoadMore)) {
                                renderItem()
                            }
                        }
                    }
                }
            }
        }
    }
}
