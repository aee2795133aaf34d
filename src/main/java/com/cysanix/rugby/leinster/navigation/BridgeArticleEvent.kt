/*
 * Event carrying an article id and a hero flag that defaults to true.
 */
package com.cysanix.rugby.leinster.navigation

data class BridgeArticleEvent(
    val articleId: String,
    val showHero: Boolean = true,
) : MainNavigationEvent()
