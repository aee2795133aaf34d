/*
 * Implements a no-argument callback that publishes the filter sheet's composable content through
 * EventBus each time it is called.
 */
package app.matches.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.cysanix.rugby.leinster.features.matches.MatchesViewModel
import app.streams.EventBus
import kotlinx.coroutines.launch

// Hands the filter sheet content to the bottom sheet host.
internal class FilterSheetLauncher(
    private val filterSheetState: State<Any?>,
    private val viewModel: MatchesViewModel,
) : () -> Unit {
    override fun invoke() {
        val content: @Composable () -> Unit = { MatchesFilterSheet(filterSheetState, viewModel) }
        // Emission runs in a coroutine launched on EventBus.defaultState, so invoke returns
        // straight away instead of suspending.
        EventBus.defaultState.launch {
            EventBus.emit(content)
        }
    }
}
