package com.cysanix.rugby.leinster.features.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import app.deeplink.ContentDeepLink
import app.deeplink.DeepLink
import app.tags.ServiceTagsUseCase
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.MatchesNavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoNavigationEvent
import com.cysanix.rugby.leinster.navigation.WeblinkNavigationEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class MainViewModel(
    private val navigator: Navigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    serviceTagsUseCase: ServiceTagsUseCase,
) : ViewModel() {
    /**
     * Null emissions from the navigator are dropped, so collectors only receive real events.
     */
    val navigationEvents: Flow<MainNavigationEvent> = navigator.navigationEventFlow.filterNotNull()

    init {
        // Runs in the use case's own scope, not viewModelScope, so clearing this ViewModel does
        // not cancel the refresh.
        serviceTagsUseCase.scope.launch {
            serviceTagsUseCase.refresh()
        }
    }

    fun handleDeepLink(deepLink: DeepLink?, url: String?) {
        // A ContentDeepLink takes precedence over the URL. If it maps to no event, the method
        // returns and the URL is ignored.
        val event = when {
            deepLink is ContentDeepLink -> toNavigationEvent(deepLink)
            url.isNullOrEmpty() -> return
            else -> WeblinkNavigationEvent(url)
        } ?: return

        viewModelScope.launch(coroutineDispatchers.main) {
            navigator.navigate(event)
        }
    }

    companion object {
        /**
         * Returns null for non-content links and unknown sections, with case-sensitive matching. A
         * "matches" id must parse as a Long: "123" opens match centre 123, while "abc" or no id
         * opens the matches list.
         */
        fun toNavigationEvent(deepLink: DeepLink): MainNavigationEvent? {
            return when {
                deepLink !is ContentDeepLink -> null
                deepLink.section == "video" -> VideoNavigationEvent
                deepLink.section == "news" -> {
                    deepLink.id?.let { BridgeArticleEvent(it) }
                        ?: NewsNavigationEvent
                }
                deepLink.section == "matches" -> {
                    deepLink.id?.toLongOrNull()?.let { GarreMexNavigationEvent(it) }
                        ?: MatchesNavigationEvent
                }
                else -> null
            }
        }
    }
}
