package app.ui.compose

import kotlinx.coroutines.flow.Flow
import utils.createDebouncedFlow

/** The debounced loading of [createDebouncedFlow], under the name the home view model calls. */
object f0_2 {
    @JvmStatic
    fun <T> u0(flow: Flow<T>): Flow<T> = flow.createDebouncedFlow()
}
