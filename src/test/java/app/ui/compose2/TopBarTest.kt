/*
 * Checks which state the list screens' top bar takes for a given list and scroll offset. stateFor
 * composes a LazyColumn of 200 dp rows in a fresh activity, starting at the first row moved
 * offsetPx pixels down. It reads rememberTopBarState for that list, then idles the main looper so
 * the composition runs before the state is returned.
 */
package app.ui.compose2

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import widgets.TopBarConfig
import widgets.TopBarState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopBarTest {

    /** The state the list screens' top bar takes for a list of itemCount rows scrolled offsetPx into its first row. */
    private fun stateFor(itemCount: Int, offsetPx: Int): TopBarState? {
        var state: TopBarState? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // Starts at row 0 already offsetPx pixels into it; with no rows there is nothing to
            // scroll, so the list stays at the top.
            val listState = rememberLazyListState(0, offsetPx)
            state = rememberTopBarState(listState, TopBarConfig("News"))
            LazyColumn(state = listState) { items(itemCount) { Text("row $it", Modifier.height(200.dp)) } }
        }
        // The content is only composed once the main looper idles; until then state is still null.
        ShadowLooper.idleMainLooper()
        return state
    }

    @Test
    fun expandedAtTheTopAndWhenEmptyCollapsedOnceTheFirstRowScrolls24dp() {
        // An empty list and a 10 px offset both stay expanded, while 100 px into the first row
        // collapses the bar.
        assertEquals(TopBarState.EXPANDED, stateFor(0, 0))
        assertEquals(TopBarState.EXPANDED, stateFor(10, 10))
        assertEquals(TopBarState.COLLAPSED, stateFor(10, 100))
    }
}
