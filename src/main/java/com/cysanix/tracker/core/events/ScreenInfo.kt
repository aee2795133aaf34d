package com.cysanix.tracker.core.events

/** A screen as the older versions name it: its name, and the id of the content it shows. */
class ScreenInfo(val screenName: String, val screenID: String? = null, val lookupID: String? = null)
