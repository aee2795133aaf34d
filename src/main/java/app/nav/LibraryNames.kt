package app.nav

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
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
    val numberType: NavType<*> = NavType.LongType
}

fun NavHostBuilder.composable(route: String, arguments: List<NamedNavArgument> = emptyList(), content: Any) =
    @Suppress("UNCHECKED_CAST")
    composable(route, arguments, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

@OptIn(ExperimentalMaterialNavigationApi::class)
fun NavHostBuilder.sheet(route: String, arguments: List<NamedNavArgument>, content: Any) =
    @Suppress("UNCHECKED_CAST")
    bottomSheet(route, arguments, content = content as @Composable ColumnScope.(NavBackStackEntry) -> Unit)
