/*
 * Loads a competition's standings table and publishes it as state for the standings screen.
 * loadStandings builds a one-shot flow that emits loading and then the fetched table. It collects
 * that flow in viewModelScope and writes each emission through onStandingsResult into a single
 * MutableStateFlow. Two read-only views come from that state: stateFlow exposes the raw
 * StandingsState, and dataSource maps it to a StandingsUiState, started eagerly so it holds a
 * value before anyone collects.
 */
package com.cysanix.rugby.leinster.features.matches.standings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.core.domain.CompetitionTable
import flowutils.debounce
import lorrilio.StandingsState
import app.resource.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.standings.StandingsUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class StandingsViewModel(
    val rugbyDataSource: RugbyDataSource,
    val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val state = MutableStateFlow(StandingsState())
    /**
     * Holds the collection started by the latest loadStandings call so the next call can cancel
     * it.
     */
    private var standingsJob: Job? = null
    val stateFlow = state.asStateFlow()

    /** The table as the Standings tab shows it. */
    val dataSource: StateFlow<StandingsUiState> =
        state.map { StandingsUiState.of(it.table) }.stateIn(viewModelScope, SharingStarted.Eagerly, StandingsUiState())

    // Any failure, including an id that is not a number, yields no table.
    suspend fun fetchTable(compId: String): CompetitionTable? {
        return runCatching {
            rugbyDataSource.getTable(compId.toInt())
        }.getOrNull()
    }

    fun loadStandings(compId: String, preferCache: Boolean) {
        val dataFlow = flow { emit(Resource.success(fetchTable(compId))) }
            .onStart { emit(Resource.loading(null)) }
            .catch { emit(Resource.error(it, null)) }

        // With preferCache the result is collected as it is; otherwise the flow goes through
        // debounce first.
        val chosenFlow = if (preferCache) dataFlow
        else dataFlow.debounce()

        // Each call replaces the previous collection in viewModelScope.
        standingsJob?.cancel()
        standingsJob = chosenFlow.onEach { resource -> onStandingsResult(resource) }
            .launchIn(viewModelScope)
    }

    fun onStandingsResult(resource: Resource<*>) {
        state.value = StandingsState(resource)
    }
}
