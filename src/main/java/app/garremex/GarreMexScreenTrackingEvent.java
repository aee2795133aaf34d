/*
 * Represents a screen-view tracking event for a match screen, passing its four values up to
 * TrackingEvent.Screen and also keeping its own copies, which the getters, equals, hashCode and
 * toString use. Equality and hashing look only at these four fields, not at any superclass state.
 */
package app.garremex;

import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class GarreMexScreenTrackingEvent extends TrackingEvent.Screen {

    public final String screenName;

    public final String matchId;

    public final ZonedDateTime startTime;

    public final Duration duration;

    public GarreMexScreenTrackingEvent(String screenName, String matchId, ZonedDateTime startTime, Duration duration) {
        // The superclass takes duration before startTime and matchId fourth, with a trailing null,
        // so keep this order when changing the constructor.
        super(screenName, duration, startTime, matchId, null);
        this.screenName = screenName;
        this.matchId = matchId;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarreMexScreenTrackingEvent)) {
            return false;
        }
        GarreMexScreenTrackingEvent other = (GarreMexScreenTrackingEvent) obj;
        if (!Intrinsics.areEqual(this.screenName, other.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchId, other.matchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, other.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, other.duration)) {
            return false;
        }
        return true;
    }

    @Override
    public Duration getDuration() {
        return this.duration;
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    public ZonedDateTime getStartTime() {
        return this.startTime;
    }

    @Override
    public int hashCode() {
        int i;
        // Combines fields in declaration order with multiplier 31; screenName, startTime and
        // duration are dereferenced directly and must be non-null, while a null matchId counts as
        // 0. If every field hashed to 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        int hashCode = this.screenName.hashCode() * 31;
        String id = this.matchId;
        if (id == null) {
            i = 0;
        } else {
            i = id.hashCode();
        }
        int hashCode2 = (hashCode + i) * 31;
        int hashCode3 = (this.startTime.hashCode() + hashCode2) * 31;
        return this.duration.hashCode() + hashCode3;
    }

    @Override
    public String toString() {
        return "GarreMexScreenTrackingEvent(screenName=" + this.screenName + ", matchId=" + this.matchId + ", startTime=" + this.startTime + ", duration=" + this.duration + ')';
    }
}
