/*
 * Draws the Matches screen as a column. At the top is a coloured title row, whose text style
 * follows the top bar's state and which has an optional action icon. Below it, once there are
 * tabs, come a tab strip and a horizontal pager with one page per tab. The pager follows the
 * state's selectedTab through an effect, and each page it lands on is reported to
 * MatchesTabSelector. Each page gets its own view model from the current ViewModelStoreOwner
 * through pageViewModel and loads data for the state's currentCompId.
 */
package matchesscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.matches.ui.MatchesTabSelector
import app.results.ArticleClickHandler
import app.results.ResultsNavigationRef
import app.ui.compose.BridgeUiUtils
import app.ui.support.SharedSupport
import collapsing.CollapsingController
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import injection.ScopeHelpers
import l0.composeWith
import matches.FixturesTab
import matches.MatchesViewState
import matches.ResultsTab
import matches.StandingsTab
import se.RugbyTheme
import support.Helpers
import widgets.TopBarConfig
import widgets.TopBarState

/**
 * The Matches screen under its collapsing top bar (title and filter button): the Fixtures, Results and Standings
 * tabs of the current competition, each page loading its own view model's data. Called with the composer by hand.
 */
class MatchesScreenContent(
    private val controller: CollapsingController,
    private val topBarState: TopBarState,
    private val topBar: TopBarConfig,
    private val viewModel: MatchesViewModel,
    private val uiState: State<MatchesViewState>,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * Runs Content with the caller's composer; the changed flags are not passed on.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Content() }

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    private fun Content() {
        // Reading the State during composition makes each new MatchesViewState recompose the
        // screen.
        val state = uiState.value
        Column(Modifier.fillMaxSize().background(RugbyTheme.colors.background)) {
            Row(Modifier.fillMaxWidth().background(RugbyTheme.colors.primary).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // An expanded bar shows the larger h2 title, and any other state shows h4.
                val style = if (topBarState == TopBarState.EXPANDED) RugbyTheme.typography.h2 else RugbyTheme.typography.h4
                Text(topBar.title, Modifier.weight(1f), color = RugbyTheme.colors.onPrimary, style = style)
                // With no icon there is no button, and a tap when onActionClick is null does
                // nothing.
                topBar.actionIcon?.let { icon ->
                    Icon(painterResource(icon), null, Modifier.clickable { topBar.onActionClick?.invoke() }, tint = RugbyTheme.colors.onPrimary)
                }
            }
            // Before the tabs are loaded the list is empty, so only the title row is drawn.
            if (state.tabs.isEmpty()) return@Column
            // The starting page is remembered once; later changes to selectedTab reach the pager
            // only through the effect below.
            val pagerState = rememberPagerState(state.selectedTab)
            // The tab asked for (Standings from its navigation event) is shown; each tab shown is tracked.
            LaunchedEffect(state.selectedTab) { pagerState.scrollToPage(state.selectedTab) }
            // A new selector is built on each recomposition, but the effect keyed on pagerState
            // keeps the one it captured on its first run.
            val onTabShown = MatchesTabSelector(viewModel)
            // snapshotFlow emits the first page and then only changes, so a swipe or scrollToPage
            // reports each new page once; for example, opening Standings reports 2.
            LaunchedEffect(pagerState) { snapshotFlow { pagerState.currentPage }.collect { onTabShown(it) } }
            // Labels follow the order of the tabs, so index i in the strip matches page i in the
            // pager.
            val labels = state.tabs.map {
                // The when covers all three objects of the sealed MatchesTab, so a new tab type
                // will not compile here until it has a label.
                stringResource(
                    when (it) {
                        FixturesTab -> R.string.matches_tab_fixtures
                        ResultsTab -> R.string.matches_tab_results
                        StandingsTab -> R.string.matches_tab_standings
                    }
                )
            }
            // The tab strip reads the same pagerState as the pager below it.
            BridgeUiUtils.Tabs(Modifier.fillMaxWidth(), labels, pagerState)
            // weight(1f) gives the pager the height left under the title row and the tab strip.
            HorizontalPager(count = state.tabs.size, modifier = Modifier.weight(1f), state = pagerState) { page ->
                when (state.tabs[page]) {
                    // Each page asks pageViewModel for its own type, so the three tabs get
                    // separate view models from the same owner.
                    FixturesTab -> SharedSupport.FixturesScreen(state.currentCompId, pageViewModel())
                    ResultsTab -> ResultsPage(state.currentCompId, pageViewModel())
                    StandingsTab -> BridgeUiUtils.StandingsScreen(state.currentCompId, pageViewModel())
                }
            }
        }
    }
}

/** The competition's results, newest first, in the fixtures list: a card opens the match centre, its button the report. */
@Composable
private fun ResultsPage(compId: String, model: ResultsViewModel) {
    // collectAsState recomposes the page each time uiStateFlow emits a new state.
    val viewState = model.uiStateFlow.collectAsState()
    // Keyed on compId, so picking another competition loads its results again; onRetry makes the
    // same call with true instead of false.
    LaunchedEffect(compId) { model.loadResults(compId, false) }
    // onRefresh dispatches through a DispatchLambda of kind 23 that holds the model and compId,
    // and ticket taps do nothing here.
    SharedSupport.FixturesContent(
        modifier = Modifier.fillMaxSize(),
        listState = rememberLazyListState(),
        viewState = viewState.value,
        onFixtureClicked = ArticleClickHandler(model, 1),
        onRefresh = app.ui.DispatchLambda(23, model, compId)::dispatch,
        onRetry = { model.loadResults(compId, true) },
        onTicketsClicked = {},
        onGarreMexClicked = ResultsNavigationRef(model),
    )
}

/** A page's view model, from the destination's store and the app's factory. */
@Composable
private inline fun <reified T : ViewModel> pageViewModel(): T {
    // Throws IllegalStateException with this message when no owner is provided in composition.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // An owner without a default factory gets empty creation extras.
    val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    // Because T is reified, T::class.java tells Helpers.resolveViewModel which view model type
    // this call site wants.
    return Helpers.resolveViewModel(T::class.java, owner, null, ScopeHelpers.currentScope(owner, currentComposer), extras, currentComposer)
}
