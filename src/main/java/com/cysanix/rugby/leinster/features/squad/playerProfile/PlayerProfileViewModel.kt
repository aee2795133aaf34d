/*
 * Loads one article by id and shows it as a player profile. loadPlayer wraps fetchArticle in a
 * flow that emits a loading resource, then a success resource with the mapped result, or an error
 * resource if the fetch throws. Each emission replaces the PlayerProfileViewState in uiState.
 */
package com.cysanix.rugby.leinster.features.squad.playerProfile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import articles.ArticleRepository
import com.cysanix.rugby.leinster.navigation.Navigator
import dispatchers.CoroutineDispatchers
import flows.applyLoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import data.mapper.PlayerProfileMapper
import app.playerprofile.PlayerProfileScreenEvent
import app.playerprofile.PlayerProfileViewState
import app.resource.Resource

class PlayerProfileViewModel(
    val navigator: Navigator,
    val dispatchers: CoroutineDispatchers,
    private val repository: ArticleRepository,
    private val bridgeClientId: String
) : ViewModel() {

    var currentJob: PlayerProfileScreenEvent? = null

    private val state = MutableStateFlow(PlayerProfileViewState(null))
    val uiState = state.asStateFlow()

    fun loadPlayer(articleId: String) {
        val fetch = suspend { fetchArticle(articleId) }
        // Loading and error carry null rather than earlier data, so the last profile is not kept
        // while reloading.
        val dataFlow = flow { emit(Resource.success(fetch())) }
            .onStart { emit(Resource.loading(null)) }
            .catch { emit(Resource.error(it, null)) }
            .applyLoadingState()
        dataFlow
            .onEach { state.value = PlayerProfileViewState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Passes bridgeClientId with every fetch and wraps the one article in a list for the mapper.
     * It does not switch dispatcher, so it runs on the caller's context, which is viewModelScope
     * when called from loadPlayer.
     */
    suspend fun fetchArticle(id: String) =
        PlayerProfileMapper.toPlayerProfileArticles(listOf(repository.fetch(id, bridgeClientId)))
}
