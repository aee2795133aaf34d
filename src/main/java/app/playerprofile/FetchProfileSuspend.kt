/*
 * Returns the result of the view model's fetchArticle call for one player id.
 */
package app.playerprofile

import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel

suspend fun fetchProfileSuspend(model: PlayerProfileViewModel, playerId: String): Any? = model.fetchArticle(playerId)
