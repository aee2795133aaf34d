package flows

import kotlinx.coroutines.flow.Flow
import utils.createDebouncedFlow

/** The debounced loading of [createDebouncedFlow], under the name the view models call. */
fun <T> Flow<T>.applyLoadingState(): Flow<T> = createDebouncedFlow()
