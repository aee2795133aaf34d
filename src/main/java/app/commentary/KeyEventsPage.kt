/*
 * Draws one page of a pager, choosing the content by looking up the page index in tabs. A key
 * events or commentary page shows its list with 16 dp padding when that list has entries. When the
 * list is null or empty, the page shows a full-size error state whose retry calls onRetry.
 */
package app.commentary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanix.rugby.leinster.R
import components.ComposeLambdaFactory
import app.garremex.CommentaryTab
import com.google.accompanist.pager.PagerScope

/** A page of the key events / commentary pager: the page's timeline, or its error state with retry. */
class KeyEventsPage(
    val tabs: List<*>,
    val keyEvents: List<*>?,
    val onRetry: () -> Unit,
    val commentary: List<*>?
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // getOrNull turns an out-of-range page into null, so such a page, or any tab other than
        // these two, draws nothing rather than throwing.
        when (tabs.getOrNull(page)) {
            // Null and empty lists both take the error branch, so an empty timeline is never
            // shown.
            CommentaryTab.KEY_EVENTS ->
                if (!keyEvents.isNullOrEmpty()) {
                    ComposeLambdaFactory.EventList(Modifier.fillMaxWidth().padding(16.dp), keyEvents)
                } else {
                    ComposeLambdaFactory.ErrorState(
                        Modifier.fillMaxSize(),
                        R.string.match_centre_key_events_error_title,
                        R.string.match_centre_key_events_error_message,
                        onRetry,
                    )
                }
            // This branch mirrors the key events branch but uses the commentary list and its own
            // error strings.
            CommentaryTab.COMMENTARY ->
                if (!commentary.isNullOrEmpty()) {
                    ComposeLambdaFactory.EventList(Modifier.fillMaxWidth().padding(16.dp), commentary)
                } else {
                    ComposeLambdaFactory.ErrorState(
                        Modifier.fillMaxSize(),
                        R.string.match_centre_commentary_error_title,
                        R.string.match_centre_commentary_error_message,
                        onRetry,
                    )
                }
            else -> Unit
        }
    }
}
