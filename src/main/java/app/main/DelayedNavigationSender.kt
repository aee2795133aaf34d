/*
 * Coroutine body that sends one navigation event through the main view model's navigator, waiting
 * one second first only when delayNav is true.
 */
package app.main

import com.cysanix.rugby.leinster.features.main.MainViewModel
import com.cysanix.rugby.leinster.navigation.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedNavigationSender(
    private val delayNav: Boolean,
    private val model: MainViewModel,
    private val screen: NavigationEvent
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (delayNav) delay(1000L)
        model.navigator.sendNavigationEvent(screen)
    }
}
