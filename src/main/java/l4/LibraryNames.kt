// Library names (AndroidX Navigation) that the decompiled files use.
@file:Suppress("unused")

package l4

typealias l_2 = androidx.navigation.NavBackStackEntry
typealias e0_2 = androidx.navigation.NavHostController

fun androidx.navigation.NavBackStackEntry.a(): android.os.Bundle? = arguments
