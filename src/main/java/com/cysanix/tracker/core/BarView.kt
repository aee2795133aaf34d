package com.cysanix.tracker.core

import com.cysanix.tracker.core.events.MediaEvent
import com.cysanix.tracker2.models.TrackingEvent

/** The older versions' tracker client: hands their events to the app's tracker. */
class BarView private constructor() {
    fun track(event: TrackingEvent) = TrackerProvider.provide().track(event)

    fun track(event: MediaEvent) = track(event.toTrackingEvent())

    companion object {
        private val instance = BarView()

        fun getInstance() = instance
    }
}
