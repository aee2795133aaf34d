// Library names (Compose runtime flow collection) that the decompiled files use.
package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow
import l0.composeWith

object FlowStates {
    /** StateFlow.collectAsState(), called with the composer by hand. */
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> = composeWith(composer) { flow.collectAsState() }
}
