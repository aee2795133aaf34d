package matches

import com.cysanix.tracker2.models.TrackingEvent
import java.time.Duration
import java.time.ZonedDateTime

/** The time spent on one tab of the Matches screen ("Fixtures", "Results" or "Standings"). */
class MatchesScreenTrackingEvent(screenName: String, startTime: ZonedDateTime, duration: Duration) :
    TrackingEvent.Screen(screenName, duration, startTime, null, null)

typealias MatchesLoadJob = MatchesScreenTrackingEvent
