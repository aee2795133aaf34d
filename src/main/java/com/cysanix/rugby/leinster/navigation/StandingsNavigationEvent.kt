/*
 * A payload-free MainNavigationEvent declared as one shared object instance.
 */
package com.cysanix.rugby.leinster.navigation

object StandingsNavigationEvent : MainNavigationEvent()
