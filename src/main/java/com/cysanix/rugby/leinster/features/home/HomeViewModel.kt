package com.cysanix.rugby.leinster.features.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.leinster.navigation.Navigator
import app.ui.compose.f0_2
import dispatchers.CoroutineDispatchers
import data.mapper.FixtureMapper
import app.feed.DataPayload
import app.feed.HomeScreenEvent
import app.feed.HomeViewState
import io.sentry.e3_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.onStart

class HomeViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val telemetry: e3_2?,
    private val rugbyDataSource: RugbyDataSource,
    private val navigator: Navigator
) : ViewModel() {
    private var job: HomeScreenEvent? = null

    private val state = MutableStateFlow(HomeViewState())
    val uiState = state.asStateFlow()

    init {
        observeState(false)
    }

    /**
     * Each call starts another collection in viewModelScope, which ends when the ViewModel is
     * cleared.
     */
    fun observeState(isRefreshing: Boolean) {
        // Snapshot of what is already shown, emitted first so the screen keeps its data while
        // matches load.
        val payload = DataPayload(
            state.value.news?.data ?: emptyList(),
            state.value.videos?.data ?: emptyList(),
            state.value.header?.data,
            state.value.standings,
            emptyList(),
        )

        // Replaces the first list with freshly fetched matches and keeps the other fields from the
        // current state.
        val loadPayload: suspend () -> DataPayload = {
            DataPayload(
                fetchMatches(),
                state.value.videos?.data ?: emptyList(),
                state.value.header?.data,
                state.value.standings,
                emptyList(),
            )
        }

        flow {
            emit(loadPayload())
        }.onStart {
            emit(payload)
        }.onEmpty {
            emit(payload)
        }.run {
            // The first load, or a refresh with no cached items, goes through f0_2.u0; a refresh
            // with cached items uses the flow as is.
            if (!isRefreshing || payload.newsMatches.isEmpty()) {
                f0_2.u0(this)
            } else {
                this
            }
        }.onEach {
            // Every emission, cached or fetched, carries this call's refresh flag.
            state.value = state.value.copy(payload = it, isRefreshing = isRefreshing)
        }.launchIn(viewModelScope)
    }


    private suspend fun fetchTable(competitionId: String) = try {
        l3_2.H0(
            rugbyDataSource.getTable(
                competitionId = competitionId.toInt(),
            )
        )
    } catch (e: Throwable) {
        null
    }

    /**
     * Any failure yields an empty list, so the flow still emits and the state is updated.
     */
    private suspend fun fetchMatches() = try {
        FixtureMapper.toFixtureItems(rugbyDataSource.getMatches(
            teamId = "2300",
            formSize = 3,
            form = true
        ))
    } catch (e: Throwable) {
        emptyList()
    }


}
