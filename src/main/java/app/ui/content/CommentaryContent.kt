package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.commentary.KeyEventsPage
import app.garremex.CommentaryTab
import app.model.CommentaryEventItem
import app.ui.compose.BridgeUiUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

/**
 * The key events and commentary page: a tab per timeline that has entries (key events first),
 * each over its timeline or its error state.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun CommentaryContent(
    modifier: Modifier = Modifier,
    tabs: List<CommentaryTab>,
    keyEvents: List<CommentaryEventItem>?,
    commentary: List<CommentaryEventItem>?,
    onRefresh: () -> Unit,
) {
    // With no tab listed yet (nothing loaded), the key events page shows its error state.
    val pages = tabs.ifEmpty { listOf(CommentaryTab.KEY_EVENTS) }
    val pagerState = rememberPagerState()
    Column(modifier) {
        BridgeUiUtils.Tabs(Modifier.fillMaxWidth(), pages.map { stringResource(it.labelRes) }, pagerState)
        HorizontalPager(count = pages.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            KeyEventsPage(pages, keyEvents, onRefresh, commentary)(this, page)
        }
    }
}
