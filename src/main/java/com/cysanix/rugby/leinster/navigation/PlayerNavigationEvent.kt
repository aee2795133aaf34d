/*
 * A plain class rather than a data class, so two events with equal articleIds are not equal.
 */
package com.cysanix.rugby.leinster.navigation

class PlayerNavigationEvent(val articleId: String): MainNavigationEvent()
