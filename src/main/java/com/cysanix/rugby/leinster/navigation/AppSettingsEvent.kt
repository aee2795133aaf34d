/*
 * Declares a payload-free MainNavigationEvent as one shared object instance.
 */
package com.cysanix.rugby.leinster.navigation

/**
 * Being an object, every reference is the same instance, so equality checks are trivial.
 */
object AppSettingsEvent: MainNavigationEvent()
