/*
 * Screen-view tracking event for the video screen. It passes the fixed name "Video", the duration
 * and the start time to the base Screen event, and keeps both values in its own fields for the
 * getters, equality and hashing. Two events are equal when both their start times and their
 * durations match.
 */
package app.video;

import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

import kotlin.jvm.internal.Intrinsics;

public final class VideoScreenEvent extends TrackingEvent.Screen {
    public final ZonedDateTime startTime;
    public final Duration duration;

    public VideoScreenEvent(ZonedDateTime startTime, Duration duration) {
        super("Video", duration, startTime, null, null);
        this.startTime = startTime;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoScreenEvent)) {
            return false;
        }
        VideoScreenEvent videoScreenEvent = (VideoScreenEvent) obj;
        return Intrinsics.areEqual(this.startTime, videoScreenEvent.startTime) && Intrinsics.areEqual(this.duration, videoScreenEvent.duration);
    }

    @Override
    public final Duration getDuration() {
        return this.duration;
    }

    @Override
    public final ZonedDateTime getStartTime() {
        return this.startTime;
    }

    public final int hashCode() {
        // Computed as startTime hash times 31 plus duration hash; both fields must be non-null or
        // this call throws.
        return this.duration.hashCode() + (this.startTime.hashCode() * 31);
    }

    public final String toString() {
        return "VideoScreenTrackingEvent(startTime=" + this.startTime + ", duration=" + this.duration + ")";
    }
}
