/*
 * A data class event holding an Int named url, compared by value.
 */
package com.cysanix.rugby.leinster.navigation

data class WebLinkResEvent(val url: Int): MainNavigationEvent()
