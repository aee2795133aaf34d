package app.ui.squad

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

/** The time spent on a tab of the Squad screen. */
class ScreenSession(startTime: ZonedDateTime, duration: Duration) :
    TrackingEvent.Screen("Squad", duration, startTime, null, null)
