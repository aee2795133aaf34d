/*
 * A tracking screen event for the News screen that carries a start time and a duration. It passes
 * both to TrackingEvent.Screen under the name "News" and also keeps them in its own fields, which
 * the getters, equals and hashCode use.
 */
package app.news;

import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

public final class NewsScreenEvent extends TrackingEvent.Screen {

    public final ZonedDateTime startTime;
    public final Duration duration;

    public NewsScreenEvent(ZonedDateTime startTime, Duration duration) {
        super("News", duration, startTime, null, null);
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only another NewsScreenEvent can be equal, so a plain TrackingEvent.Screen with the same
        // values is not.
        if (!(other instanceof NewsScreenEvent)) return false;

        NewsScreenEvent that = (NewsScreenEvent) other;
        if (!jg.c_2.l(startTime, that.startTime)) return false;
        if (!jg.c_2.l(duration, that.duration)) return false;

        return true;
    }

    @Override
    public final Duration getDuration() {
        return duration;
    }

    @Override
    public final ZonedDateTime getStartTime() {
        return startTime;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if either field is null.
        return 31 * startTime.hashCode() + duration.hashCode();
    }

    @Override
    public final String toString() {
        return "NewsScreenTrackerEvent(startTime=" + startTime + ", duration=" + duration + ')';
    }

}
