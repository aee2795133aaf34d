/*
 * A MainNavigationEvent data class holding a Long matchId, compared by value.
 */
package com.cysanix.rugby.leinster.navigation

data class GarreMexNavigationEvent(val matchId: Long): MainNavigationEvent()
