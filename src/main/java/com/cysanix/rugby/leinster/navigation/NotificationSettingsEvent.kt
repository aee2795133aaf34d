/*
 * A payload-free MainNavigationEvent declared as a single object instance.
 */
package com.cysanix.rugby.leinster.navigation

object NotificationSettingsEvent: MainNavigationEvent()
