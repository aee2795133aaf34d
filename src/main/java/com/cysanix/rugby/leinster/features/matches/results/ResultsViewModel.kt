/*
 * Loads a competition's results for the fixtures screen and serves them as FixturesViewState.
 * loadResults cancels any earlier load and emits a loading state that keeps the previous fixtures.
 * It then runs LoadResultsFlow and publishes its fixtures as a success, wrapping the chain in
 * withCache unless the load is forced. fetchResults queries RugbyDataSource, and
 * fetchResultsForIds queries the CMS with an auth token; both are suspend lookups, and each turns
 * any failure into an empty list.
 */
package com.cysanix.rugby.leinster.features.matches.results

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cms.CmsService
import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.buildLinkedIdsParam
import com.cysanix.rugby.core.domain.Fixture
import app.results.FixtureIdsBuilder
import app.model.FixtureItem
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.rugby.core.data.providers.RugbyDataSource
import com.cysanix.rugby.leinster.navigation.Navigator
import credentials.AuthRegistry
import credentials.AuthType
import credentials.NotInitialisedException
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import fixtures.FixturesViewState
import app.results.LoadResultsFlow
import app.resource.Resource
import cms.getCmsArticlesWithDefaults
import kotlinx.coroutines.coroutineScope
import utils.withCache

class ResultsViewModel(
    private val rugbyDataSource: RugbyDataSource,
    val coroutineDispatchers: CoroutineDispatchers,
    private val bridgeDataSource: CmsService,
    private val clientId: String,
    val navigator: Navigator,
) : ViewModel() {
    private var refreshJob: Job? = null
    val uiState = MutableStateFlow(FixturesViewState())
    val uiStateFlow: StateFlow<FixturesViewState> = uiState.asStateFlow()

    fun loadResults(
        compId: String,
        forceRefresh: Boolean,
    ) {
        // Only the latest call may write uiState, so an earlier load that is still running is
        // cancelled.
        refreshJob?.cancel()
        var resultsFlow =
            flow {
                // coroutineScope returns only after every coroutine the loader starts in the
                // passed scope has finished, so the success state carries the complete result.
                val results = coroutineScope { LoadResultsFlow(this@ResultsViewModel, compId, this).load() }
                // The second argument is false here, while the loading state emitted in onStart
                // carries forceRefresh.
                emit(FixturesViewState(Resource.success(results.fixtures as List<FixtureItem>), false))
            }
                .onStart { emit(FixturesViewState(Resource.loading(uiState.value.fixtures?.data), forceRefresh)) }
                .onCompletion { it?.printStackTrace() }
        // A forced refresh bypasses withCache and always goes straight to the load.
        if (!forceRefresh) {
            resultsFlow = withCache(resultsFlow)
        }
        refreshJob =
            resultsFlow
                .onEach { uiState.value = it }
                .launchIn(viewModelScope)
    }

    /**
     * Only matches with status "result", sorted by date descending. Any failure yields an empty
     * list.
     */
    suspend fun fetchResults(compId: String) =
        runCatching {
            rugbyDataSource.getMatches(
                competitionIds = listOf(compId),
                status = listOf("result"),
                teamId = "2300",
                form = true,
                sortBy = "date: DES",
                formSize = 3,
            )
        }.getOrDefault(emptyList())

    /**
     * Looks up the articles of one category (preview or report) linked to the result matches. The
     * ids come from the fetched list, even when it is empty.
     */
    suspend fun fetchResultsForIds(
        ids: List<*>,
        categoryId: String,
    ) =
        runCatching {
            val providers = AuthRegistry.providers
            // The same key is looked up again when the first lookup finds nothing.
            val provider = providers[AuthType.AUTHENTICATED] ?: providers[AuthType.AUTHENTICATED]
            // If the provider is missing or of another type, this throws, and runCatching turns
            // that into an empty list.
            if (provider !is FanscoreAuthProvider) {
                throw NotInitialisedException
            }
            val token = provider.getAuthOrAnonToken()
            val linkedIds = buildLinkedIdsParam {
                withOperator(BridgeLinkedIdsOperator.OR)
                // The match ids come from the passed fixtures and are combined with the OR
                // operator set above.
                addSourceSystem("OPTA_RUGBY_UNION_MATCH", FixtureIdsBuilder(ids as List<Fixture>))
            }
            // Only the client id, token, linked ids and category are passed; every other filter is
            // null.
            bridgeDataSource.getCmsArticlesWithDefaults(
                clientId,
                token,
                linkedIds,
                null,
                categoryId,
                null,
                null,
                null,
                null,
            )
        }.getOrDefault(emptyList())
}
