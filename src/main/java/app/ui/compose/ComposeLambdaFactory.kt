/*
 * Builds two Compose screens from view-model state: a form sheet and the Home tab. The form sheet
 * asks its view model to load a form, then shows the returned HTML in an AndroidView WebView. The
 * Home tab collects the view model's UI state and lays it out as one LazyColumn: a loading, error
 * or empty block, then the header, the news preview, the videos, the remaining news and the table.
 * Every tap goes out as an event through the view model's navigator. Small private helpers draw
 * the fixture card, the section titles and the "see all" links.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.viewinterop.AndroidView
import app.bridge.CmsConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.feed.HeadlineItem
import app.feed.NextFixtureItem
import app.model.FixtureItem
import app.model.NewsItemBase
import app.model.StandingsPoolItem
import app.model.StandingsRowItem
import app.model.VideoItem
import app.ui.StateView
import app.ui.model.StateViewData
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.home.HomeViewModel
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import com.cysanix.rugby.leinster.navigation.StandingsNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.gms.internal.measurement.l3_2
import se.RugbyTheme
import bridge.web.WebViewFactory
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel

object ComposeLambdaFactory {
    /** The form sheet: loads the form's page and shows it in the app's WebView, where the form script draws the form. */
    @Composable
    fun BridgeFormScreen(viewModel: BridgeFormViewModel, formId: String, clientId: String) {
        // Keyed on both ids, so the load runs again whenever either changes; note that load takes
        // clientId first, the reverse of this function's parameter order.
        LaunchedEffect(formId, clientId) { viewModel.load(clientId, formId) }
        val state by viewModel.formFlow.collectAsState()
        // Returning early from a composable means nothing at all is drawn until the state holds
        // HTML.
        val html = state.code ?: return
        // The update block runs on every recomposition that reaches this line, so a new html value
        // reloads the page; relative links in the HTML resolve against the base URL, and the
        // history URL is null.
        AndroidView(factory = WebViewFactory, update = {
            it.loadDataWithBaseURL(CmsConstants.bridgeFormWebBaseUrl, html, "text/html", "utf-8", null)
        })
    }
    /**
     * The Home tab: the featured match or headline, the latest news, the videos, more news and,
     * around the dates of the listed matches, the club's table. A pull reloads it; "see all" opens
     * the News tab, the Video screen or the standings, and a tap opens the article, the video or
     * the match centre.
     */
    @Composable
    fun HomeScreen(viewModel: HomeViewModel) {
        val state by viewModel.uiState.collectAsState()
        // A bound reference, so each lambda below sends its event through the same navigator.
        val navigate = viewModel.navigator::sendNavigationEvent
        // Video items open in the player, and every other item opens as an article by its id; a
        // video that appears in a news list therefore plays instead of opening a page.
        val openItem: (NewsItemBase) -> Unit = { navigate(if (it is VideoItem) VideoPlaybackEvent(it) else BridgeArticleEvent(it.getId())) }
        // Null when either the header or its data is null; in that case neither header branch
        // below adds anything.
        val header = state.header?.data
        // The refresh spinner follows isRefreshing, and a pull calls observeState(true).
        SwipeRefresh(rememberSwipeRefreshState(state.isRefreshing), onRefresh = { viewModel.observeState(true) }) {
            LazyColumn(
                Modifier.fillMaxSize().background(RugbyTheme.colors.background).statusBarsPadding(),
                contentPadding = PaddingValues(bottom = 64.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Loading is checked before placeholder and empty, and the error state before the
                // empty one. There is no else, and the sections after this block are not gated by
                // it.
                when {
                    // every part still loading: placeholders of the headline and the news rows
                    state.isLoading -> {
                        item { l3_2.u(Modifier, "") }
                        items(4) { l3_2.s(Modifier.padding(horizontal = 16.dp)) }
                    }
                    // Both states use the same icon; only the title and description strings differ
                    // between error and empty.
                    state.isPlaceholder || state.showEmptyState -> item {
                        val data = if (state.isPlaceholder) {
                            StateViewData(R.drawable.ic_video_play, R.string.home_error_state_title, R.string.home_error_state_description)
                        } else {
                            StateViewData(R.drawable.ic_video_play, R.string.home_empty_state_title, R.string.home_empty_state_description)
                        }
                        StateView(Modifier.fillMaxWidth().padding(32.dp), data)
                    }
                }
                if (header is NextFixtureItem) item {
                    // A tap passes the fixture's matchId to the match navigation event.
                    HomeFixture(stringResource(header.headlineTitle), header.nextFixture) { navigate(GarreMexNavigationEvent(it.matchId)) }
                }
                if (header is HeadlineItem) item {
                    // The headline card gets the header title here, while the video cards get null
                    // in this position.
                    l3_2.t(Modifier.padding(bottom = 8.dp), stringResource(header.headlineTitle), header.headline, openItem)
                }
                // The title and the "see all" link appear only when the preview has items; items()
                // over an empty list adds nothing.
                if (state.newsPreview.isNotEmpty()) item { HomeTitle(stringResource(R.string.home_latest_news), top = 8.dp) }
                // Each element is cast to NewsItemBase, so an element of any other type throws
                // ClassCastException.
                items(state.newsPreview) { l3_2.g(Modifier.padding(horizontal = 16.dp), it as NewsItemBase, openItem) }
                if (state.newsPreview.isNotEmpty()) item { HomeSeeAll(stringResource(R.string.home_see_all_news)) { navigate(NewsNavigationEvent) } }
                if (state.videoItems.isNotEmpty()) {
                    item { HomeTitle(stringResource(R.string.home_videos)) }
                    item {
                        // The carousel is a single item of the column, holding a horizontal list
                        // with 16 dp side padding and 12 dp gaps.
                        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            items(state.videoItems) { l3_2.t(Modifier.width(280.dp), null, it as NewsItemBase, openItem) }
                        }
                    }
                    item { HomeSeeAll(stringResource(R.string.home_videos_see_all)) { navigate(VideoNavigationEvent) } }
                }
                // The rest of the news follows the videos without a title or a link.
                items(state.newsRemainder) { l3_2.g(Modifier.padding(horizontal = 16.dp), it as NewsItemBase, openItem) }
                // Copying the property to a local lets the null check below smart-cast it.
                val standings = state.standings
                if (state.showTable && standings != null) {
                    item { HomeTitle(standings.name) }
                    item { BridgeUiUtils.StandingsHeaderLabels(Modifier.fillMaxWidth()) }
                    // The rows of all pools follow one another with no heading per pool; each pool
                    // and each team is cast, as in the news lists.
                    for (pool in standings.pools) {
                        items((pool as StandingsPoolItem).teams) {
                            val row = it as StandingsRowItem
                            Row(Modifier.clickable { navigate(StandingsNavigationEvent) }) {
                                // The second argument is true only for the row whose teamId equals
                                // "2300".
                                BridgeUiUtils.StandingsRow(Modifier.fillMaxWidth(), row.teamId == "2300", row)
                            }
                        }
                    }
                }
            }
        }
    }

    /** The featured match: its label, competition and date, and both teams with their scores. */
    @Composable
    private fun HomeFixture(label: String, fixture: FixtureItem, onClick: (FixtureItem) -> Unit) {
        // Because clickable comes before padding, the tap target includes the 16 dp padding.
        Column(Modifier.fillMaxWidth().clickable { onClick(fixture) }.padding(16.dp)) {
            Text(label, style = RugbyTheme.typography.label.value)
            // Null parts are dropped, so competition "Cup" with a null date shows just "Cup"; with
            // both null the line is empty.
            Text(listOfNotNull(fixture.competition, fixture.formattedDate).joinToString(" - "), style = RugbyTheme.typography.label.value)
            // The home team comes first, then the away team; null names or scores show as empty
            // text.
            for (team in listOf(fixture.homeTeam, fixture.awayTeam)) {
                Row(Modifier.fillMaxWidth().padding(top = 8.dp)) {
                    // weight(1f) takes the free width, which pushes the score to the end of the
                    // row.
                    Text(team.name.orEmpty(), Modifier.weight(1f), style = RugbyTheme.typography.h3.value)
                    Text(team.score.orEmpty(), style = RugbyTheme.typography.h3.value)
                }
            }
        }
    }

    /**
     * A section heading with 16 dp side padding; the top padding defaults to 16 dp, and the
     * latest-news title passes 8 dp.
     */
    @Composable
    private fun HomeTitle(title: String, top: Dp = 16.dp) {
        Text(title, Modifier.padding(start = 16.dp, end = 16.dp, top = top), style = RugbyTheme.typography.h1.value)
    }

    /**
     * The link fills the width and is right-aligned, so the whole row, padding included, responds
     * to a tap.
     */
    @Composable
    private fun HomeSeeAll(text: String, onClick: () -> Unit) {
        Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), textAlign = TextAlign.End, style = RugbyTheme.typography.label.value)
    }
}
