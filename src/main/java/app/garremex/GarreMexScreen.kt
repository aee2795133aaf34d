package app.garremex

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.FixtureItem
import app.tracking.Analytics
import app.ui.common.ScreenLifecycleEffect
import app.ui.compose.BridgeUiUtils
import com.cysanix.rugby.leinster.features.match.GarreMexViewModel
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.StandingsNavigationEvent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.CoroutineScope
import se.RugbyTheme
import java.time.Duration
import java.time.ZonedDateTime

/**
 * The match centre: the match header (teams, crests, score or kick-off, status), then a tab per
 * section over a pager. The match loads when the screen opens, and again every 30 s while live;
 * the screen's time is tracked.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GarreMexScreen(matchId: Long, viewModel: GarreMexViewModel) {
    val state by viewModel.uiState.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(matchId, block = RefreshMatchLambda(matchId, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val tabs = state.tabs.orEmpty()
    val pagerState = rememberPagerState()
    val navigator = viewModel.navigator
    // Screen time: the event starts with the screen and is sent with its duration when the screen stops.
    var tracking by remember { mutableStateOf<GarreMexScreenTrackingEvent?>(null) }
    ScreenLifecycleEffect(
        onStart = { tracking = GarreMexScreenTrackingEvent("Match Centre", matchId.toString(), ZonedDateTime.now(), Duration.ZERO) },
        onStop = { tracking?.let { Analytics.tracker().track(it.withDurationCalculated()) } },
    )
    Column(Modifier.fillMaxSize().background(RugbyTheme.colors.background).statusBarsPadding()) {
        state.fixtureItem?.data?.let { BridgeUiUtils.LineupItem(it, true, Modifier.padding(16.dp)) }
        BridgeUiUtils.Tabs(Modifier.fillMaxWidth(), tabs.map { stringResource(it.viewType) }, pagerState)
        HorizontalPager(count = tabs.size, state = pagerState, modifier = Modifier.weight(1f)) { page ->
            HorizontalPagerContent(
                state,
                Modifier.fillMaxSize(),
                // A news item opens its video or its article.
                app.lambdas.ActionDispatcher(viewModel, 14)::invoke,
                { viewModel.refresh(true, matchId) },
                { fixture -> navigator.sendNavigationEvent(GarreMexNavigationEvent((fixture as FixtureItem).matchId)) },
                { navigator.sendNavigationEvent(StandingsNavigationEvent) },
            )(this, page)
        }
    }
}
