/*
 * Sends navigation events through MainStateCollectorCollector to a real NavHostController built
 * over a ComponentActivity, and checks the back stack after each one. Graph events move to their
 * screen's route with arguments. A tab event trims the stack back to the start destination plus
 * the tab. An event that isn't part of the graph goes unchanged to the handler lambda. The events
 * run in sequence, and each assertion depends on the stack the earlier ones left.
 */
package app.collectors

import androidx.activity.ComponentActivity
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import com.cysanix.rugby.leinster.navigation.Screen
import com.cysanix.rugby.leinster.navigation.StandingsNavigationEvent
import com.cysanix.rugby.leinster.navigation.WeblinkNavigationEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainStateCollectorCollectorTest {

    @Test
    fun graphEventsOpenTheirRoutesAndTheRestGoToTheActivityHandler() = runBlocking {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity).apply {
            // The ComposeNavigator is added before the graph is set, because the graph's
            // composable destinations are built on that navigator.
            navigatorProvider.addNavigator(ComposeNavigator())
            // Only these five routes exist, with HomeScreen as the start destination.
            graph = createGraph(startDestination = Screen.HomeScreen.route) {
                listOf(Screen.HomeScreen, Screen.NewsScreen, Screen.MatchesScreen, Screen.GarreMexScreen, Screen.BridgeArticleScreen)
                    .forEach { composable(it.route) {} }
            }
        }
        val handled = mutableListOf<Any?>()
        // handled records whatever reaches the collector's first argument; the 1 is passed as it
        // stands.
        val collector = MainStateCollectorCollector({ handled += it }, activity, nav, 1)
        fun route() = nav.currentBackStackEntry!!.destination.route

        collector.emit(GarreMexNavigationEvent(42))
        assertEquals(Screen.GarreMexScreen.route, route())
        // The id is held as a string argument, so 42 comes back as "42" and is parsed to compare.
        assertEquals(42L, nav.currentBackStackEntry!!.arguments!!.getString("matchId")!!.toLong())

        collector.emit(BridgeArticleEvent("a1", showHero = false))
        assertEquals("a1", nav.currentBackStackEntry!!.arguments!!.getString("articleId"))

        // A tab clears what was opened above the start destination.
        collector.emit(NewsNavigationEvent)
        // The GarreMex and article entries opened above are gone: the stack is now Home followed
        // by News.
        assertEquals(listOf(Screen.HomeScreen.route, Screen.NewsScreen.route), nav.currentBackStack.value.mapNotNull { it.destination.route })

        collector.emit(StandingsNavigationEvent)
        // The standings event opens a route whose showStandings argument is the string "true".
        assertEquals("true", nav.currentBackStackEntry!!.arguments!!.getString("showStandings"))

        val web: MainNavigationEvent = WeblinkNavigationEvent("https://example.org")
        collector.emit(web)
        // single() proves that the handler ran exactly once in the whole test, so no graph event
        // ever reached it.
        assertSame(web, handled.single())
    }
}
