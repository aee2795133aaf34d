package app.onboarding.notifications

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

/** The onboarding notifications page's screen view. */
class NotificationsUiEvents(startTime: ZonedDateTime, duration: Duration) :
    TrackingEvent.Screen("Onboarding Notifications", duration, startTime, null, null)
