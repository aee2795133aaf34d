/*
 * Represents a tracking event for the squad player profile screen, built from when viewing started
 * and how long it lasted. The constructor passes the fixed screen name, the duration and the start
 * time to TrackingEvent.Screen, with null for its last two arguments. It also keeps both values in
 * its own fields for equality, hashing and text.
 */
package app.playerprofile;

import com.cysanix.tracker2.models.TrackingEvent;

import java.time.Duration;
import java.time.ZonedDateTime;

import jg.c_2;

public final class PlayerProfileScreenEvent extends TrackingEvent.Screen {
   public final ZonedDateTime startTime;
   public final Duration duration;

   public PlayerProfileScreenEvent(ZonedDateTime startTime, Duration duration) {
      super("Squad - Player Profile", duration, startTime, null, null);
      this.startTime = startTime;
      this.duration = duration;
   }

   public ZonedDateTime getStartTime() {
      return this.startTime;
   }

   public Duration getDuration() {
      return this.duration;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerProfileScreenEvent)) {
         return false;
      } else {
         PlayerProfileScreenEvent event = (PlayerProfileScreenEvent)other;
         if (!c_2.l(this.startTime, event.startTime)) {
            return false;
         } else {
            return c_2.l(this.duration, event.duration);
         }
      }
   }

   /**
    * Both fields are dereferenced, so neither may be null. The start hash is multiplied by 31
    * before the duration hash is added.
    */
   public int hashCode() {
      int startHash = this.startTime.hashCode();
      return startHash * 31 + this.duration.hashCode();
   }

   public String toString() {
      return "PlayerProfileScreenTrackingEvent(startTime=" + this.startTime + ", duration=" + this.duration + ")";
   }
}
