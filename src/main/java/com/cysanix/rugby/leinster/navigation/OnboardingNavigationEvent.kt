/*
 * Sealed NavigationEvent branch that the onboarding finished, location and notification events
 * extend.
 */
package com.cysanix.rugby.leinster.navigation

sealed class OnboardingNavigationEvent: NavigationEvent()
