/*
 * Sealed branch of NavigationEvent, so a when over its subclasses can be exhaustive.
 */
package com.cysanix.rugby.leinster.navigation

sealed class MainNavigationEvent: NavigationEvent()
