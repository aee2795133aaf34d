/*
 * Click handler for an article: invoking it builds a ViewArticleEvent from the article's client id
 * and the article itself, then passes it to EventChecker.validate.
 */
package app.content.blocks

import app.events2.ViewArticleEvent
import app.theme3.EventChecker
import com.cysanix.bridge.core.domain.models.Article

/**
 * Opens the given article; both kinds dispatch the same event.
 */
class ArticleClickAction(
    private val article: Article,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> EventChecker.validate(ViewArticleEvent(article.clientId, article))
            else -> EventChecker.validate(ViewArticleEvent(article.clientId, article))
        }
    }
}
