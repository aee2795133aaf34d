/*
 * Immutable app event that wraps one Article to share. Its equals delegates to c_2.l on the
 * article and hashCode returns the article's own hash, so equality of the event follows equality
 * of the article.
 */
package app.events2;

import com.cysanix.bridge.core.domain.models.Article;

import jg.c_2;

public final class ShareArticleEvent extends AppEvent {
   public final Article article;

   public ShareArticleEvent(Article article) {
      super();
      c_2.u(article, "article");
      this.article = article;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShareArticleEvent)) {
         return false;
      } else {
         ShareArticleEvent that = (ShareArticleEvent)other;
         return c_2.l(this.article, that.article);
      }
   }

   public final int hashCode() {
      return this.article.hashCode();
   }

   public final String toString() {
      return "ShareArticleEvent(article=" + this.article + ")";
   }
}
