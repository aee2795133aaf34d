package com.cysanix.tracker.core

/** The older versions' way to the app's tracker: the one tracker singleton (tracker.Tracker). */
object TrackerProvider {
    fun provide() = tracker.Tracker
}
