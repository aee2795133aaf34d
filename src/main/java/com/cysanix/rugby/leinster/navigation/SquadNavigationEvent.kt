/*
 * A MainNavigationEvent singleton without data, shared as one instance.
 */
package com.cysanix.rugby.leinster.navigation

object SquadNavigationEvent: MainNavigationEvent()
