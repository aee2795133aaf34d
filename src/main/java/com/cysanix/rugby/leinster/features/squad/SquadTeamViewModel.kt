/*
 * Loads a squad feed into a state flow that the screen observes. loadSquad wraps one fetch, mapped
 * to player items, in a flow that first emits a loading resource, then a success resource or, if
 * anything upstream throws, an error resource. Each emission becomes a new SquadTeamState in
 * uiState.
 */
package com.cysanix.rugby.leinster.features.squad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import flows.applyLoadingState
import io.sentry.e3_2
import data.mapper.PlayerProfileMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import app.model.PlayerItem
import app.resource.Resource
import squadui.SquadTeamState

class SquadTeamViewModel(
    private val coroutineDispatchers: CoroutineDispatchers,
    val navigator: Navigator,
    val repository: e3_2,
) : ViewModel() {

    /**
     * Starts with a null feed, so the first load passes an empty list with its loading state.
     */
    private val state = MutableStateFlow(SquadTeamState(null))
    val uiState = state.asStateFlow()

    fun loadSquad(feedId: String) {
        val initialState = state.value
        // Already loaded players stay visible while loading and after an error
        val feed = initialState.feed?.data ?: emptyList()
        // Only the fetch and mapping run on the io dispatcher, and nothing runs until the flow
        // below is collected.
        val fetchFeed = suspend {
            withContext(coroutineDispatchers.io) { PlayerProfileMapper.toPlayerProfileArticles(repository.l(feedId, 50)) as List<PlayerItem> }
        }
        val dataFlow = flow { emit(Resource.success(fetchFeed())) }
            .onStart { emit(Resource.loading(feed)) }
            .catch { emit(Resource.error(it, feed)) }
            .applyLoadingState()
        // Every call starts another collection in viewModelScope, which ends when the view model
        // is cleared.
        dataFlow
            .onEach { state.value = SquadTeamState(it) }
            .launchIn(viewModelScope)
    }
}
