package app.nav

typealias NavHostController = androidx.navigation.NavHostController
