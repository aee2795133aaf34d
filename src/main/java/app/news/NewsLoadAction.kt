/*
 * Triggers a NewsViewModel load. Mode 0 calls loadNews(true) every time. Any other mode launches
 * loadNextPage through pg.f_2.E with kg.q_2.O(receiver) on the IO dispatcher, but only when the
 * current state allows it.
 */
package app.news

import com.cysanix.rugby.leinster.features.news.NewsViewModel
import app.ui.compose.BridgeUiUtils

class NewsLoadAction(
    private val mode: Int,
    private val receiver: NewsViewModel,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) {
            receiver.loadNews(true)
            return
        }
        val state = receiver.state
        // Load the next page only when idle and more data is available
        if (!BridgeUiUtils.isLoading(state.value.news) && !state.value.reachedEndOfData) {
            pg.f_2.E(kg.q_2.O(receiver), receiver.dispatchers.io) {
                receiver.loadNextPage()
            }
        }
    }
}
