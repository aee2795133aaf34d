/*
 * Acts as the collector of a MainNavigationEvent flow. Each event is handled in arrival order on
 * the collecting coroutine, so navigations happen in the same order as the events.
 */
package app.collectors

import androidx.activity.ComponentActivity
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.nav.NavHostController
import com.cysanix.rugby.leinster.navigation.AppSettingsEvent
import com.cysanix.rugby.leinster.navigation.BridgeArticleEvent
import com.cysanix.rugby.leinster.navigation.GarreMexNavigationEvent
import com.cysanix.rugby.leinster.navigation.HomeNavigationEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.MatchesNavigationEvent
import com.cysanix.rugby.leinster.navigation.MoreNavigationEvent
import com.cysanix.rugby.leinster.navigation.NewsNavigationEvent
import com.cysanix.rugby.leinster.navigation.PlayerNavigationEvent
import com.cysanix.rugby.leinster.navigation.Screen
import com.cysanix.rugby.leinster.navigation.SquadNavigationEvent
import com.cysanix.rugby.leinster.navigation.StandingsNavigationEvent
import com.cysanix.rugby.leinster.navigation.VideoNavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each event of the main graph into its route on the nav host. A tab's event (Home,
 * Matches, News, Squad, More) replaces the stack above the start destination and keeps one copy
 * of the tab; every other event (web links, video playback, licences, system settings) goes to
 * onEvent, the activity's handler.
 */
class MainStateCollectorCollector(
    private val onEvent: (MainNavigationEvent) -> Unit,
    activity: ComponentActivity,
    private val navController: NavHostController,
    kind: Int,
) : FlowCollector<MainNavigationEvent> {

    override suspend fun emit(value: MainNavigationEvent) {
        // Singleton events are matched by equality and data events by type, and any event that
        // matches nothing falls through to onEvent.
        when (value) {
            HomeNavigationEvent -> openTab(Screen.HomeScreen.route)
            // Standings reuses the Matches route with true, so both events reach the same
            // destination with different arguments.
            MatchesNavigationEvent -> openTab(Screen.MatchesScreen.createRoute(false))
            StandingsNavigationEvent -> openTab(Screen.MatchesScreen.createRoute(true))
            NewsNavigationEvent -> openTab(Screen.NewsScreen.route)
            SquadNavigationEvent -> openTab(Screen.SquadScreen.route)
            MoreNavigationEvent -> openTab(Screen.MoreScreen.route)
            // Detail screens are pushed onto the current stack, so Back returns to the screen that
            // opened them.
            VideoNavigationEvent -> navController.navigate(Screen.VideoScreen.route)
            AppSettingsEvent -> navController.navigate(Screen.AppSettingsScreen.route)
            is GarreMexNavigationEvent -> navController.navigate(Screen.GarreMexScreen.createRoute(value.matchId))
            is PlayerNavigationEvent -> navController.navigate(Screen.PlayerProfileScreen.createRoute(value.articleId))
            is BridgeArticleEvent -> navController.navigate(Screen.BridgeArticleScreen.createRoute(value.articleId, value.showHero))
            else -> onEvent(value)
        }
    }

    /**
     * Example: on Home with a match detail above it, a Squad event pops back to the start
     * destination and saves the popped stack. It then pushes Squad, or restores Squad's saved
     * stack if one exists.
     */
    private fun openTab(route: String) = navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        // Prevents a second copy when the tab is already on top, for example when News is tapped
        // twice.
        launchSingleTop = true
        restoreState = true
    }
}
