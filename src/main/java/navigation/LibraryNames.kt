// Library names (Navigation) that the decompiled files use in package navigation.
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry

typealias RouteController = androidx.navigation.NavHostController
typealias RouteEntry = NavBackStackEntry

fun RouteEntry.arguments(): Bundle? = arguments
