package app.tracking

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

/** A view of the More screen: when it started and, once ended, how long it lasted. */
class ScreenViewEvent(startTime: ZonedDateTime, duration: Duration) :
    TrackingEvent.Screen(screenName = "More", duration = duration, startTime = startTime, contentId = null, contentDescription = null)
