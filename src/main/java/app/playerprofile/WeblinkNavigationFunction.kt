/*
 * Wraps a URL in a WeblinkNavigationEvent and sends it through the view model's navigator on each
 * invocation.
 */
package app.playerprofile

import com.cysanix.rugby.leinster.features.squad.playerProfile.PlayerProfileViewModel
import com.cysanix.rugby.leinster.navigation.WeblinkNavigationEvent

class WeblinkNavigationFunction(private val model: PlayerProfileViewModel) : (String) -> Unit {
    override fun invoke(url: String) = model.navigator.sendNavigationEvent(WeblinkNavigationEvent(url))
}
