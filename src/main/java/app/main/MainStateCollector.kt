/*
 * Collects the main view model's event flow, bound to the given lifecycle. Each event goes to a
 * MainStateCollectorCollector built from the event callback, the activity and the navigation
 * controller.
 */
package app.main

import androidx.lifecycle.t_2
import app.collectors.MainStateCollectorCollector
import app.work.store.ComposeFlags
import app.nav.NavHostController
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.features.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

class MainStateCollector(
    private val viewModel: MainViewModel,
    private val lifecycle: t_2,
    private val onEvent: Function1<Any?, Unit>,
    private val activity: MainActivity,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = ComposeFlags.withLifecycle(viewModel.events, lifecycle)
        val collector = MainStateCollectorCollector(onEvent, activity, navController, 1)
        // collect suspends the calling coroutine until the flow completes or the coroutine is
        // cancelled.
        flow.collect(collector)
    }
}
