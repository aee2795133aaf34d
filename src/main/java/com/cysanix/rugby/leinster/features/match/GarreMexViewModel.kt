/*
 * Keeps the match centre screen's state for one match at a time. init fills both tab lists once.
 * refresh starts a countdownFlow, and on each tick it runs GarreMexLoader on the io dispatcher and
 * passes every payload to loadGarreMex on the view model's scope. The private matchState and
 * lastMatchId, plus the local forceRefresh flag, are shared between the tick predicate and the
 * result handler, so each applied result affects how later ticks behave.
 */
package com.cysanix.rugby.leinster.features.match

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.k3_2
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.garremex.CommentaryTab
import app.garremex.LineupsTab
import app.garremex.GarreMexViewState
import app.model.MatchState
import app.garremex.NewsTab
import app.garremex.RivalryTab
import app.garremex.StatsTab
import utils.countdownFlow
import app.resource.Resource
import app.garremex.GarreMexLoader
import app.garremex.MatchDataPayload
import app.garremex.loadGarreMex
import com.cysanix.rugby.leinster.R
import kotlin.jvm.internal.Ref

class GarreMexViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    val navigator: Navigator,
    val rugbyRepository: RugbyDataSource,
    val analytics: k3_2,
    val bridgeClientId: String,
) : ViewModel() {
    /**
     * The running refresh pipeline. Each refresh call cancels it before starting a new one, so
     * only one match is polled at a time.
     */
    private var refreshJob: Job? = null
    val _uiState = MutableStateFlow(GarreMexViewState())
    val uiState: StateFlow<GarreMexViewState> = _uiState.asStateFlow()

    private var matchState: MatchState? = null
    private var selectedIndex: Int? = null
    /**
     * The match id of the latest refresh call. Results for any other id are dropped in the
     * handler.
     */
    private var lastMatchId: Long? = null

    init {
        val tabs = listOf(
            NewsTab.INSTANCE,
            RivalryTab.INSTANCE,
            CommentaryTab.KEY_EVENTS,
            LineupsTab(R.string.match_centre_tab_lineups),
            StatsTab.INSTANCE,
        )
        val lineupsTabs = listOf(
            LineupsTab.HOME,
            LineupsTab.AWAY,
        )
        // Written once, before any refresh, by copying the default state so that only the two tab
        // lists change.
        _uiState.value =
            _uiState.value.copy(
                tabs = tabs,
                lineupsTabs = lineupsTabs,
            )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun refresh(force: Boolean, matchId: Long) {
        lastMatchId = matchId
        // Cleared after the first applied result, so a forced refresh only forces until data
        // arrives; after that the predicate depends on matchState alone.
        var forceRefresh = force
        refreshJob?.cancel()
        // Reloads the match centre's data on each tick, dropping a load still running when the next
        // tick comes.
        refreshJob =
            countdownFlow(30, 0) { forceRefresh || matchState == MatchState.LIVE }
                .transformLatest {
                    // The first load shows each section loading; a reload keeps what is shown
                    // until the new data comes.
                    if (_uiState.value.fixtureItem?.data == null) emit(Resource.loading<MatchDataPayload>(null))
                    GarreMexLoader(this@GarreMexViewModel, matchId).load { emit(Resource.success(it)) }
                }
                .flowOn(coroutineDispatchers.io)
                .onEach { match ->
                    forceRefresh = false
                    // A late result for a match the user has moved away from is not applied.
                    if (lastMatchId == matchId) {
                        loadGarreMex(match, Ref.BooleanRef(), System.currentTimeMillis())
                        // Read back after loadGarreMex has applied the payload, so the next
                        // predicate check sees the state that is now shown.
                        matchState = _uiState.value.fixtureItem?.data?.state
                    }
                }
                .launchIn(viewModelScope)
    }
}
