/*
 * Immutable app event that pairs a form block with a client id. Its equals checks both fields
 * through c_2.l, and hashCode combines them as the form hash times 31 plus the client-id hash, so
 * events with an equal form and client id hash alike.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.ContentBlock;

import jg.c_2;

public final class OpenFormEvent extends AppEvent {
   public final ContentBlock.FormBlock form;
   public final String clientId;

   public OpenFormEvent(ContentBlock.FormBlock form, String clientId) {
      super();
      c_2.u(form, "form");
      c_2.u(clientId, "clientId");
      this.form = form;
      this.clientId = clientId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenFormEvent)) {
         return false;
      } else {
         OpenFormEvent that = (OpenFormEvent)other;
         if (!c_2.l(this.form, that.form)) {
            return false;
         } else {
            return c_2.l(this.clientId, that.clientId);
         }
      }
   }

   /**
    * Example: a form hash of 2 and a clientId hash of 5 give 2*31+5 = 67.
    */
   public final int hashCode() {
      return this.form.hashCode() * 31 + this.clientId.hashCode();
   }

   public final String toString() {
      return "OpenFormEvent(form=" + this.form + ", clientId=" + this.clientId + ")";
   }
}
