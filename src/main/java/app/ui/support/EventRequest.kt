package app.ui.support

import analytics.ConvertEvents
import analytics.ServiceHolder
import app.analytics.AppConfig
import com.cysanix.analytics.core.domain.models.Event

/** Sends events to the events API for this app's client, authorised by token. */
suspend fun ServiceHolder.request(token: String, events: List<Event>) = ConvertEvents(events, this, token, AppConfig.clientId).convert()
