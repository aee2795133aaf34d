package com.cysanix.tracker.core.client

/** The older versions' tracker client: the app's one tracker singleton (tracker.Tracker). */
object Tracker {
    @JvmStatic
    fun getInstance() = tracker.Tracker
}
