/*
 * Renders one page of the match centre pager: the page index picks a tab from the view state, and
 * the tab's type picks the composable that draws it. Every content call gets the same modifier and
 * pagerState callback, while the other callbacks reach only the news or rivalry page.
 */
package app.garremex

import com.google.accompanist.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose.BridgeUiUtils.MediaContent
import app.ui.compose.BridgeUiUtils.ResultContent
import app.ui.content.CommentaryContent
import app.ui.content.StatsContent
import app.ui.support.SharedSupport.GarreMexContent

/**
 * The pager content lambda for the match centre HorizontalPager.
 * Dispatches to the composable content for the tab at the given page.
 */
class HorizontalPagerContent(
    private val data: GarreMexViewState,
    private val modifier: Modifier,
    private val onPageKey: (Any?) -> Unit,
    private val pagerState: () -> Unit,
    private val onHeaderAction: (Any?) -> Unit,
    private val onCardAction: () -> Unit
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int): Unit {
        // getOrNull gives null when tabs is null or the page is past its end, for example page 5
        // with three tabs, so nothing is drawn.
        val tab = data.tabs?.getOrNull(page)
        // Null lineups and commentary tab lists become empty lists; other state fields pass
        // through as they are.
        when (tab) {
            is NewsTab -> MediaContent(
                modifier, data.newsItems, onPageKey, pagerState
            )
            is RivalryTab -> GarreMexContent(
                modifier, data.rivalry,
                onHeaderAction, onCardAction, pagerState
            )
            is LineupsTab -> ResultContent(
                modifier, data.lineupsTabs ?: emptyList(),
                data.matchLineups, pagerState
            )
            is CommentaryTab -> CommentaryContent(
                modifier, data.commentaryTabs ?: emptyList(),
                data.keyEventItems, data.commentaryItems, pagerState
            )
            is StatsTab -> StatsContent(
                modifier, data.statsConfig, pagerState
            )
            else -> Unit
        }
    }
}
