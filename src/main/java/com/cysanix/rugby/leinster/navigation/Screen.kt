/*
 * Defines the app's navigation destinations, each holding a route pattern in which braces mark
 * arguments. Parameterised screens provide createRoute to fill those arguments into a concrete
 * route. fromRoute maps a declared pattern back to its Screen object, so lookup works on a
 * destination's pattern rather than on a filled-in route.
 */
package com.cysanix.rugby.leinster.navigation

sealed class Screen(open val route: String) {

    object OnboardingNotificationsScreen : Screen("onboarding-notifications")

    object OnboardingLocationScreen : Screen("onboarding-location")

    object HomeScreen : Screen("home")

    object NewsScreen : Screen("news")

    object VideoScreen: Screen("video")

    /**
     * createRoute(true) yields "matches/true", filling the {showStandings} placeholder with the
     * Boolean's text.
     */
    object MatchesScreen: Screen("matches/{showStandings}") {
        fun createRoute(showStandings: Boolean) = "matches/$showStandings"
    }

    object GarreMexScreen: Screen("match/{matchId}") {
        fun createRoute(key: Long) = "match/$key"
    }

    object SquadScreen: Screen("squad")

    object PlayerProfileScreen: Screen("player/{articleId}") {
        fun createRoute(articleId: String) = "player/$articleId"
    }

    object MoreScreen : Screen("more")

    /**
     * createRoute("a1") yields "bridge-article/a1/true", because showHero defaults to true.
     */
    object BridgeArticleScreen : Screen("bridge-article/{articleId}/{showHero}") {
        fun createRoute(articleId: String, showHero: Boolean = true) =
            "bridge-article/$articleId/$showHero"
    }

    object BridgePollSheetScreen : Screen("bridge-poll/{pollId}") {
        fun createRoute(pollId: String) = "bridge-poll/$pollId"
    }

    /**
     * The argument order differs from the path order: createRoute("f1", "c1") gives
     * "bridge-form/c1/f1". The live-blog route below follows the same order.
     */
    object BridgeFormSheetScreen : Screen("bridge-form/{clientId}/{formId}") {
        fun createRoute(formId: String, clientId: String) =
            "bridge-form/$clientId/$formId"
    }

    object BridgeSelriTiaSheetScreen : Screen("bridge-live-blog/{clientId}/{selriTiaId}") {
        fun createRoute(selriTiaId: String, clientId: String) =
            "bridge-live-blog/$clientId/$selriTiaId"
    }

    object AppSettingsScreen : Screen("appSettings")

    /**
     * A null or unknown route falls to the else branch and returns null. Any screen added above
     * also needs a branch here before it can be found.
     */
    companion object {
        // Matches the route pattern of a destination, not a filled-in route
        fun fromRoute(route: String?): Screen? =
            when (route) {
                OnboardingNotificationsScreen.route -> OnboardingNotificationsScreen
                OnboardingLocationScreen.route -> OnboardingLocationScreen
                HomeScreen.route -> HomeScreen
                NewsScreen.route -> NewsScreen
                VideoScreen.route -> VideoScreen
                MatchesScreen.route -> MatchesScreen
                GarreMexScreen.route -> GarreMexScreen
                SquadScreen.route -> SquadScreen
                PlayerProfileScreen.route -> PlayerProfileScreen
                MoreScreen.route -> MoreScreen
                BridgeArticleScreen.route -> BridgeArticleScreen
                BridgePollSheetScreen.route -> BridgePollSheetScreen
                BridgeFormSheetScreen.route -> BridgeFormSheetScreen
                BridgeSelriTiaSheetScreen.route -> BridgeSelriTiaSheetScreen
                AppSettingsScreen.route -> AppSettingsScreen
                else -> null
            }
    }
}
