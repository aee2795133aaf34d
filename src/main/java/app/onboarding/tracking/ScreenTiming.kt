package app.onboarding.tracking

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

/** The onboarding location page's screen view, from its start; tracked with its duration when the page ends. */
class ScreenTiming(startTime: ZonedDateTime, duration: Duration) :
    TrackingEvent.Screen("Onboarding Location", duration, startTime, null, null)
