/*
 * Immutable app event that pairs a SelriTia block with a client id, both passed to c_2.u in the
 * constructor. Its equals checks the block first and only then the client id, and hashCode
 * combines them as the block hash times 31 plus the client-id hash.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public final class OpenSelriTiaEvent extends AppEvent {
   public final ContentBlock.SelriTiaBlock selriTia;
   public final String clientId;

   public OpenSelriTiaEvent(ContentBlock.SelriTiaBlock selriTia, String clientId) {
      super();
      c_2.u(selriTia, "selriTia");
      c_2.u(clientId, "clientId");
      this.selriTia = selriTia;
      this.clientId = clientId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenSelriTiaEvent)) {
         return false;
      } else {
         OpenSelriTiaEvent that = (OpenSelriTiaEvent)other;
         if (!c_2.l(this.selriTia, that.selriTia)) {
            return false;
         } else {
            return c_2.l(this.clientId, that.clientId);
         }
      }
   }

   public final int hashCode() {
      // If the multiply overflows, the int simply wraps, which hashCode tolerates.
      return this.selriTia.hashCode() * 31 + this.clientId.hashCode();
   }

   public final String toString() {
      return "OpenSelriTiaEvent(selriTia=" + this.selriTia + ", clientId=" + this.clientId + ")";
   }
}
