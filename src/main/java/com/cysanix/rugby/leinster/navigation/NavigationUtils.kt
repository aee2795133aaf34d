/*
 * Observes the controller's back stack as Compose state and returns the Screen matching the
 * current destination's route pattern, or null.
 */
package com.cysanix.rugby.leinster.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

@Composable
fun NavHostController.currentScreen() =
    currentBackStackEntryAsState().value?.let {
        Screen.fromRoute(it.destination.route)
    }
