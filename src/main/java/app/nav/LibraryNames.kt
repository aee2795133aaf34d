/*
 * Wraps Jetpack Navigation under app.nav names: aliases for the controller and builders, argument
 * helpers, and graph builders that run a composable lambda as the content of a destination or a
 * bottom sheet. The content is passed as Any and is cast to ComposableLambda only when the
 * destination composes, so a wrong type fails at that point, not when the graph is built.
 */
package app.nav

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

typealias NavHostController = androidx.navigation.NavHostController
typealias NavHostBuilder = androidx.navigation.NavGraphBuilder
typealias NavArgumentBuilder = androidx.navigation.NavArgumentBuilder

fun navArgument(name: String, builder: NavArgumentBuilder.() -> Unit): NamedNavArgument = androidx.navigation.navArgument(name, builder)

fun NavArgumentBuilder.type(navType: NavType<*>) { type = navType }

object NavTypes {
    val boolType: NavType<*> = NavType.BoolType
    val stringType: NavType<*> = NavType.StringType
    /**
     * Numeric arguments are read as Long, so route values beyond Int range still parse.
     */
    val numberType: NavType<*> = NavType.LongType
}

/** NavGraphBuilder.composable with a destination content built as a composable lambda (NavKeys). */
fun NavHostBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: Any) =
    composable(route, arguments) { entry -> (content as ComposableLambda).invoke(this, entry, currentComposer, 0) }

/** The bottom-sheet destination (accompanist bottomSheet) with its content as a composable lambda. */
@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavHostBuilder.sheet(route: String, arguments: List<NamedNavArgument>, content: Any) =
    bottomSheet(route, arguments) { entry -> (content as ComposableLambda).invoke(this, entry, currentComposer, 0) }
