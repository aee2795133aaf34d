/*
 * Registers every destination on a navigation host builder. Each Screen route is bound either as a
 * full-screen composable or as a sheet, with typed arguments from the shared NavArgumentsBlock
 * instances and content mostly from NavScreenContents. AppNavGraph is itself the builder block, a
 * function of NavHostBuilder, so building the graph means calling invoke. The calls run in the
 * order written.
 */
package app.main

import androidx.compose.runtime.internal.composableLambdaInstance
import app.functions.DispatchLambda4
import app.nav.NavHostBuilder
import app.nav.NavHostController
import app.nav.composable
import app.nav.sheet
import app.nav.navArgument
import com.cysanix.rugby.leinster.navigation.Screen

class AppNavGraph(private val navController: NavHostController) : Function1<NavHostBuilder, Unit> {
    override fun invoke(navHost: NavHostBuilder) {
        navHost.composable(Screen.HomeScreen.route, content = NavScreenContents.home)
        // ShowStandingsArg declares showStandings as a boolean, index 2 in NavArgumentsBlock.
        navHost.composable(Screen.MatchesScreen.route, arguments = listOf(navArgument("showStandings", NavArgumentsBlock.ShowStandingsArg)), content = NavScreenContents.matches)
        navHost.composable(Screen.NewsScreen.route, content = NavScreenContents.news)
        navHost.composable(Screen.VideoScreen.route, content = NavScreenContents.video)
        navHost.composable(Screen.MoreScreen.route, content = NavScreenContents.more)
        navHost.composable(Screen.SquadScreen.route, content = NavScreenContents.squad)
        navHost.composable(Screen.GarreMexScreen.route, arguments = listOf(navArgument("matchId", NavArgumentsBlock.MatchIdArg)), content = NavScreenContents.garreMex)
        // Two arguments: articleId is a string and showHero is a boolean.
        navHost.composable(Screen.BridgeArticleScreen.route, arguments = listOf(navArgument("articleId", NavArgumentsBlock.BridgeArticleArg), navArgument("showHero", NavArgumentsBlock.ShowHeroArg)), content = NavScreenContents.bridgeArticle)
        // Unlike the other destinations, this sheet's content is built here as a composable lambda
        // wrapping DispatchLambda4. This is the only place the class uses navController.
        navHost.sheet(Screen.BridgePollSheetScreen.route, listOf(navArgument("pollId", NavArgumentsBlock.PollIdArg)), composableLambdaInstance(1912325614, true, DispatchLambda4(navController, 4)))
        navHost.sheet(Screen.BridgeFormSheetScreen.route, listOf(navArgument("formId", NavArgumentsBlock.FormIdArg), navArgument("clientId", NavArgumentsBlock.FormClientArg)), NavScreenContents.bridgeFormSheet)
        // clientId is declared again here with SelriTiaClientArg. It and FormClientArg both
        // resolve to the string type, so both sheets give clientId the same type.
        navHost.sheet(Screen.BridgeSelriTiaSheetScreen.route, listOf(navArgument("selriTiaId", NavArgumentsBlock.SelriTiaIdArg), navArgument("clientId", NavArgumentsBlock.SelriTiaClientArg)), NavScreenContents.bridgeSelriTiaSheet)
        navHost.composable(Screen.PlayerProfileScreen.route, arguments = listOf(navArgument("articleId", NavArgumentsBlock.PlayerArticleArg)), content = NavScreenContents.playerProfile)
        navHost.composable(Screen.AppSettingsScreen.route, content = NavScreenContents.appSettings)
    }
}
