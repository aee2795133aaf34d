/*
 * Screens hand events to navigate, or to sendNavigationEvent from code that cannot suspend, and
 * collectors read them from navigationEventFlow; with no replay, an event sent while nothing
 * collects is dropped.
 */
package com.cysanix.rugby.leinster.navigation

import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** The app-wide bus of navigation events: screens send, the hosting activity collects. */
class Navigator(dispatchers: CoroutineDispatchers) {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    /**
     * Up to 64 events wait for slow collectors before emit suspends.
     */
    private val events = MutableSharedFlow<NavigationEvent?>(extraBufferCapacity = 64)

    val navigationEventFlow: SharedFlow<NavigationEvent?> = events

    suspend fun navigate(event: NavigationEvent) {
        events.emit(event)
    }

    fun sendNavigationEvent(event: NavigationEvent) {
        scope.launch { navigate(event) }
    }
}
