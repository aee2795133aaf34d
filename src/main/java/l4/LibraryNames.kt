package l4

typealias l_2 = androidx.navigation.NavBackStackEntry

fun androidx.navigation.NavBackStackEntry.a(): android.os.Bundle? = arguments
