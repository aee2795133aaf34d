/*
 * Sealed root that both MainNavigationEvent and OnboardingNavigationEvent extend directly.
 */
package com.cysanix.rugby.leinster.navigation

sealed class NavigationEvent
