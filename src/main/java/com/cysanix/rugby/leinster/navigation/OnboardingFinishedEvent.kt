/*
 * An OnboardingNavigationEvent singleton without data, shared as one instance.
 */
package com.cysanix.rugby.leinster.navigation

object OnboardingFinishedEvent: OnboardingNavigationEvent()
