/*
 * An OnboardingNavigationEvent singleton with no payload, used as one instance.
 */
package com.cysanix.rugby.leinster.navigation

object OnboardingNotificationEvent: OnboardingNavigationEvent()
