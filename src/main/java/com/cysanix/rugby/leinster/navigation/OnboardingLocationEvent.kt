/*
 * A payload-free OnboardingNavigationEvent declared as one shared object instance.
 */
package com.cysanix.rugby.leinster.navigation

object OnboardingLocationEvent: OnboardingNavigationEvent()
