/*
 * Renders the list footer by passing canLoadMore and fixed enter and exit transitions from u.t0_2
 * to mj.d0_2.d. The kind only chooses which loading-footer content is shown.
 */
package app.news

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class FooterItemContent(
    private val kind: FooterItemKind,
    private val canLoadMore: Boolean,
) {
    enum class FooterItemKind {
        LOADING_FOOTER,
        LOADING_PAGE_INDICATOR,
    }

    @Composable
    fun LazyItemScope.renderItem() {
        // LOADING_PAGE_INDICATOR takes the else branch and uses the video singletons' footer
        // content instead of the news one.
        when (kind) {
            FooterItemKind.LOADING_FOOTER -> mj.d0_2.d(
                canLoadMore,
                enter = u.t0_2.d(),
                exit = u.t0_2.e(),
                content = NewsComposableSingletons.loadingFooterContent,
            )
            else -> mj.d0_2.d(
                canLoadMore,
                enter = u.t0_2.d(),
                exit = u.t0_2.e(),
                content = app.video.ComposableSingletons.loadingFooterContent,
            )
        }
    }
}
