/*
 * Loads one article through the CMS repository into a state flow that the UI observes, and keeps a
 * screen-view tracking event beside it. Each load emits a loading state that keeps the article
 * already shown, then either the fetched article or the error with that same old data.
 * startTracking must run before loadArticle for the event to get the title, and endTracking sends
 * whatever event exists then.
 */
package com.cysanix.rugby.leinster.features.bridge

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cms.CmsRepository
import app.resource.Resource
import app.resource.ResourceStatus
import utils.createDebouncedFlow
import dispatchers.CoroutineDispatchers
import com.cysanix.bridge.core.domain.models.Article
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import tracking.Tracker

class BridgeArticleViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val loadBridgeArticleByIdUseCase: CmsRepository,
    private val bridgeClientId: String
) : ViewModel() {
    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    /**
     * Stays null until startTracking runs; loadArticle only updates an existing event, so a null
     * here is left null.
     */
    var trackingData: BridgeArticleScreenTrackingEvent? = null

    /**
     * Cancelling the previous collection on each call stops an older, slower request from
     * overwriting a newer result.
     */
    private var loadJob: Job? = null

    fun endTracking() {
        trackingData?.let {
            Tracker.instance.track(it.withDurationCalculated())
        }
    }

    fun loadArticle(articleId: String, skipDebounce: Boolean = false) {
        // Read once before the flow starts, so the loading and error states show the article from
        // before this call.
        val dataVal = _viewState.value.article?.data

        // Loading first (keeping the previous article), then the result or the error
        var articleFlow = flow {
            emit(
                Resource.success(
                    data = loadBridgeArticleByIdUseCase(
                        id = articleId,
                        bridgeClientId = bridgeClientId
                    )
                )
            )
        }
            .onStart {
                emit(Resource(ResourceStatus.LOADING, dataVal, null))
            }
            .catch {
                // The thrown error ends the flow, so no success follows this state for this call.
                emit(Resource(ResourceStatus.ERROR, dataVal, it))
            }

        val transformFlow = if (skipDebounce) {
            articleFlow
        } else {
            articleFlow.createDebouncedFlow()
        }
        
        loadJob?.cancel()
        loadJob = transformFlow.onEach {
            trackingData = trackingData?.copy(
                title = it.data?.title
            )

            _viewState.update { state ->
                state.copy(article = it)
            }
        }.launchIn(CoroutineScope(viewModelScope.coroutineContext + dispatchers.io))
    }

    fun startTracking(articleId: String) {
        trackingData = BridgeArticleScreenTrackingEvent(
            articleId = articleId,
            title = null,
            duration = Duration.ZERO
        )
    }

    data class ViewState(
        val article: Resource<Article>? = null
    )
}
