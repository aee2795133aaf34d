/*
 * App event that carries an optional poll block and a share message. Only the message is passed to
 * c_2.u, so the poll may be null.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public final class SharePollEvent extends AppEvent {
   public final ContentBlock.PollBlock poll;
   public final String shareMessage;

   public SharePollEvent(ContentBlock.PollBlock poll, String shareMessage) {
      super();
      c_2.u(shareMessage, "shareMessage");
      this.poll = poll;
      this.shareMessage = shareMessage;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SharePollEvent)) {
         return false;
      } else {
         SharePollEvent that = (SharePollEvent)other;
         if (!c_2.l(this.poll, that.poll)) {
            return false;
         } else {
            return c_2.l(this.shareMessage, that.shareMessage);
         }
      }
   }

   public final int hashCode() {
      // A null poll contributes 0, so with a message hash of 7 the result is 0*31+7 = 7. A
      // non-null poll with hash 3 gives 3*31+7 = 100.
      return (this.poll == null ? 0 : this.poll.hashCode()) * 31 + this.shareMessage.hashCode();
   }

   public final String toString() {
      return "SharePollEvent(poll=" + this.poll + ", shareMessage=" + this.shareMessage + ")";
   }
}
