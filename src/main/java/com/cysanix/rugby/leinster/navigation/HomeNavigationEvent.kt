/*
 * A MainNavigationEvent singleton with no payload, shared as one instance.
 */
package com.cysanix.rugby.leinster.navigation

object HomeNavigationEvent: MainNavigationEvent()
