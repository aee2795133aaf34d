/*
 * Wraps two article renderers behind one composable call, chosen by a fixed kind number; the
 * companion holds one shared instance for each kind.
 */
package app.content.blocks

import androidx.compose.runtime.Composable
import com.cysanix.bridge.core.domain.models.Article

class ArticleCardLambda(private val kind: Int) {
    @Composable
    operator fun invoke(article: Article, style: Any) {
        when (kind) {
            // Kind 0 casts style to the feed item style, and any other kind casts it to the
            // related content style, so passing the wrong style throws ClassCastException.
            0 -> ArticleHeader(article, style as BridgeFeedBlockItemStyle)
            else -> renderArticleMeta(article, style as BridgeRelatedContentItemStyle)
        }
    }

    companion object {
        val articleCard = ArticleCardLambda(0)
        val articleListItem = ArticleCardLambda(1)
    }
}
