package app.news

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.NewsItemBase
import app.ui.compose.BridgeUiUtils
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.news.NewsViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import lists.rememberListState
import se.RugbyTheme
import app.ui.compose2.TopBar
import widgets.TopBarConfig
import app.ui.compose2.rememberTopBarState

/**
 * The News tab: the news feed, 25 a page, under the top bar. A pull reloads it, reaching the end
 * of the list loads the next page, and a tap opens the article (a video plays). Screen time is
 * tracked while the screen shows.
 */
@Composable
fun NewsScreen(viewModel: NewsViewModel) {
    LaunchedEffect(Unit) { viewModel.loadNews(false) }
    BridgeUiUtils.ObserveDragTracking(startTracking = ScreenTrackingFunction(viewModel, 0), endTracking = ScreenTrackingFunction(viewModel, 1))
    val state by viewModel.stateFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    val items = state.news?.data as List<NewsItemBase>? ?: emptyList()
    val loading = BridgeUiUtils.isLoading(state.news)
    val listState = rememberListState()
    val config = TopBarConfig(title = stringResource(R.string.bottom_nav_news))
    Column(Modifier.fillMaxSize().background(RugbyTheme.colors.background)) {
        TopBar(Modifier.statusBarsPadding(), rememberTopBarState(listState, config), config)
        SwipeRefresh(rememberSwipeRefreshState(state.isRefreshing && loading), onRefresh = NewsLoadAction(0, viewModel)) {
            // A page loading under items already shown (not a pull) shows the footer.
            FeedContentLambda(
                listState, NewsLoadAction(1, viewModel), state, items, state.isRefreshing,
                loading && !state.isRefreshing && items.isNotEmpty(),
                app.lambdas.ActionDispatcher(viewModel, 18)::invoke,
                0,
            )(currentComposer, 0)
        }
    }
}
