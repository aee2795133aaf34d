/*
 * Runs fetchProfileSuspend on the view model's io dispatcher and returns its result to the caller.
 */
package app.playerprofile

import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import kotlinx.coroutines.withContext

suspend fun profileLoadFlow(model: PlayerProfileViewModel, playerId: String) =
    withContext(model.dispatchers.io) { fetchProfileSuspend(model, playerId) }
