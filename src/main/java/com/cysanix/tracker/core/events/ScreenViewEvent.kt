package com.cysanix.tracker.core.events

import android.content.Context
import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration

/** The older versions' screen view, handed to the app's tracker as a screen event. */
class ScreenViewEvent(val info: ScreenInfo, val context: Context? = null) :
    TrackingEvent.Screen(screenName = info.screenName, duration = Duration.ZERO, contentId = info.screenID, contentDescription = info.lookupID)
