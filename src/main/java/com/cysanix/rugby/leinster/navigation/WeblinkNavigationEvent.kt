/*
 * Single-value navigation event that carries a URL string, as a MainNavigationEvent subtype.
 */
package com.cysanix.rugby.leinster.navigation

class WeblinkNavigationEvent(val url: String) : MainNavigationEvent()
