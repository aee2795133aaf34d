/*
 * Immutable app event for viewing an Article on behalf of a client id. Its equals requires both
 * the article and the client id to match under c_2.l, and hashCode is the article hash times 31
 * plus the client-id hash.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.Article;

import jg.c_2;

public final class ViewArticleEvent extends AppEvent {
   public final Article article;
   public final String clientId;

   /**
    * Takes clientId first and article second, the reverse of the field and toString order, so
    * callers must not swap the two arguments.
    */
   public ViewArticleEvent(String clientId, Article article) {
      super();
      c_2.u(article, "article");
      c_2.u(clientId, "clientId");
      this.article = article;
      this.clientId = clientId;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ViewArticleEvent)) {
         return false;
      } else {
         ViewArticleEvent that = (ViewArticleEvent)other;
         if (!c_2.l(this.article, that.article)) {
            return false;
         } else {
            return c_2.l(this.clientId, that.clientId);
         }
      }
   }

   public final int hashCode() {
      return this.article.hashCode() * 31 + this.clientId.hashCode();
   }

   public final String toString() {
      return "ViewArticleEvent(article=" + this.article + ", clientId=" + this.clientId + ")";
   }
}
