/*
 * A MainNavigationEvent singleton without data, shared as one object instance.
 */
package com.cysanix.rugby.leinster.navigation

object MatchesNavigationEvent : MainNavigationEvent()
