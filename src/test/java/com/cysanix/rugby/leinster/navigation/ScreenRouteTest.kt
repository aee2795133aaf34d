/*
 * Checks Screen routes in both directions. createRoute fills a screen's pattern in the pattern's
 * own order, not the order of its parameters. fromRoute maps each bare pattern string back to its
 * Screen object and gives null for a filled-in route or for null.
 */
package com.cysanix.rugby.leinster.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScreenRouteTest {

    @Test
    fun routesAreFilledInPatternOrder() {
        assertEquals("matches/true", Screen.MatchesScreen.createRoute(true))
        assertEquals("match/42", Screen.GarreMexScreen.createRoute(42L))
        // Leaving out the second argument gives true in the route, so the flag defaults to true.
        assertEquals("bridge-article/a1/true", Screen.BridgeArticleScreen.createRoute("a1"))
        assertEquals("bridge-article/a1/false", Screen.BridgeArticleScreen.createRoute("a1", false))
        // The parameters are given as f1 then c1, but the route puts c1 first.
        assertEquals("bridge-form/c1/f1", Screen.BridgeFormSheetScreen.createRoute("f1", "c1"))
        assertEquals("bridge-live-blog/c1/7", Screen.BridgeSelriTiaSheetScreen.createRoute("7", "c1"))
    }

    @Test
    fun everyPatternMapsBackToItsScreen() {
        val screens = listOf(
            Screen.OnboardingNotificationsScreen, Screen.OnboardingLocationScreen, Screen.HomeScreen,
            Screen.NewsScreen, Screen.VideoScreen, Screen.MatchesScreen, Screen.GarreMexScreen,
            Screen.SquadScreen, Screen.PlayerProfileScreen, Screen.MoreScreen, Screen.BridgeArticleScreen,
            Screen.BridgePollSheetScreen, Screen.BridgeFormSheetScreen, Screen.BridgeSelriTiaSheetScreen,
            Screen.AppSettingsScreen,
        )
        screens.forEach { assertEquals(it, Screen.fromRoute(it.route)) }
        // A filled-in route such as match/42 equals no pattern, so fromRoute matches only the raw
        // pattern strings.
        assertNull(Screen.fromRoute("match/42"))
        assertNull(Screen.fromRoute(null))
    }
}
