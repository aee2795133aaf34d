/*
 * Turns a fixture click into an article navigation event. caseIndex 0 takes the preview's article
 * id, and any other index takes the report's.
 */
package app.results

import app.model.FixtureItem
import com.cysanix.rugby.leinster.features.matches.results.ResultsViewModel
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent

class ArticleClickHandler(
    private val model: ResultsViewModel,
    private val caseIndex: Int
) : (FixtureItem) -> Unit {

    fun onItemClicked(item: FixtureItem) {
        val articleId = when(caseIndex) {
            0 -> { item.preview?.articleId }
            else -> { item.report?.articleId }
        }

        // If the chosen preview or report is null, or its articleId is null, the click sends
        // nothing.
        articleId?.let {
            val event = BridgeArticleEvent(it)
            model.navigator.sendNavigationEvent(event)
        }
    }

    override fun invoke(item: FixtureItem) {
        onItemClicked(item)
    }
}
