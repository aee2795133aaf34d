/*
 * A tracking event for the screen named "Home" that records when it started and how long it
 * lasted. The same two values go to the TrackingEvent.Screen parent and into local fields, which
 * the overridden getters return. Equality and hashing depend only on these two values.
 */
package app.feed;

import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenEvent extends TrackingEvent.Screen {
    public final ZonedDateTime startTime;
    public final Duration duration;

    public HomeScreenEvent(ZonedDateTime zonedDateTime, Duration duration2) {
        super("Home", duration2, zonedDateTime, null, null);
        this.startTime = zonedDateTime;
        this.duration = duration2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeScreenEvent)) {
            return false;
        }
        HomeScreenEvent homeScreenEvent = (HomeScreenEvent) obj;
        // This comparison is null-tolerant because areEqual handles null on either side.
        return Intrinsics.areEqual(getStartTime(), homeScreenEvent.getStartTime()) && Intrinsics.areEqual(getDuration(), homeScreenEvent.getDuration());
    }

    @Override
    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public final ZonedDateTime getStartTime() {
        return this.startTime;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both values without a null check, so a null start time or duration
        // throws here even though equals accepts them.
        return getDuration().hashCode() + (getStartTime().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeScreenTrackingEvent(startTime=" + getStartTime() + ", duration=" + getDuration() + ")";
    }
}
