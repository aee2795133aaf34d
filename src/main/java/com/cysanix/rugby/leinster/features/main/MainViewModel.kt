/*
 * Turns deep links and URLs handed over by MainActivity into main-graph navigation events and
 * sends them through the shared Navigator, whose flow the activity collects through
 * navigationEvents. Content deep links are mapped by their section, and a plain URL becomes a
 * weblink event. Creating the view model also starts a service tags refresh.
 */
package com.cysanix.rugby.leinster.features.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import app.main.DelayedNavigationSender
import deeplink.ContentDeepLink
import deeplink.DeepLink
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
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class MainViewModel(
    val navigator: Navigator,
    private val coroutineDispatchers: CoroutineDispatchers,
    serviceTagsUseCase: ServiceTagsUseCase,
) : ViewModel() {
    /**
     * Only the main graph's events: null emissions and onboarding events are dropped.
     */
    val navigationEvents: Flow<MainNavigationEvent> = navigator.navigationEventFlow.filterIsInstance<MainNavigationEvent>()

    init {
        // Launched in the use case's own scope rather than viewModelScope, so clearing the view
        // model does not cancel the refresh.
        serviceTagsUseCase.scope.launch {
            serviceTagsUseCase.refresh()
        }
    }

    fun handleDeepLink(deepLink: DeepLink?, url: String?) {
        // A content deep link takes precedence over the URL. A missing or empty URL ends here, and
        // so does a content link whose section maps to no event.
        val event = when {
            deepLink is ContentDeepLink -> toNavigationEvent(deepLink)
            url.isNullOrEmpty() -> return
            else -> WeblinkNavigationEvent(url)
        } ?: return

        // Sent after a delay, once the activity's collector is running: the navigator keeps no
        // event for a collector that comes later.
        viewModelScope.launch(coroutineDispatchers.main) {
            DelayedNavigationSender(true, this@MainViewModel, event)(this)
        }
    }

    /**
     * Gives the same mapping as the companion function, reached through an instance.
     */
    fun convertDeepLinkEventToNavigationEvent(deepLink: DeepLink) = toNavigationEvent(deepLink)

    companion object {
        // Section "news" with id "42" gives BridgeArticleEvent("42"), and without an id gives
        // NewsNavigationEvent. Section "matches" with id "123" gives GarreMexNavigationEvent(123),
        // while a non-numeric id such as "abc" falls back to MatchesNavigationEvent. Any other
        // section gives null.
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
