package app.background

import app.streams.EventBase
import app.streams.EventBus

/** The event bus's scope: work that outlives the screen that starts it. */
val BackgroundScope = EventBus.defaultState

/** Tells the main shell the Matches filter changed: any event but sheet content closes the filter sheet. */
suspend fun onFiltersChanged() = EventBus.eventFlow.emit(object : EventBase() {})
