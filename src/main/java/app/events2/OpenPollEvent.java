/*
 * Immutable app event that pairs a poll block with a client id. Equality needs both fields to
 * match under c_2.l, and hashCode combines them in that order as the poll hash times 31 plus the
 * client-id hash.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public final class OpenPollEvent extends AppEvent {
   public final ContentBlock.PollBlock poll;
   public final String clientId;

   public OpenPollEvent(ContentBlock.PollBlock poll, String clientId) {
      super();
      c_2.u(poll, "poll");
      c_2.u(clientId, "clientId");
      this.poll = poll;
      this.clientId = clientId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenPollEvent)) {
         return false;
      } else {
         OpenPollEvent that = (OpenPollEvent)other;
         if (!c_2.l(this.poll, that.poll)) {
            return false;
         } else {
            return c_2.l(this.clientId, that.clientId);
         }
      }
   }

   public final int hashCode() {
      // Field order matters, since swapping the two hashes changes the result: 1*31+2 = 33 but
      // 2*31+1 = 63.
      return this.poll.hashCode() * 31 + this.clientId.hashCode();
   }

   public final String toString() {
      return "OpenPollEvent(poll=" + this.poll + ", clientId=" + this.clientId + ")";
   }
}
