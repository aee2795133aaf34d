package utils

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow

/** How long a value must stand before it is shown, so a quick load shows no loading state first. */
const val LOADING_DEBOUNCE_MS = 300L

/** Drops a value that another follows within [LOADING_DEBOUNCE_MS]; the last value always comes. */
@OptIn(FlowPreview::class)
fun <T> Flow<T>.createDebouncedFlow(): Flow<T> = debounce(LOADING_DEBOUNCE_MS)

/** Starts each collection with the last value an earlier collection of this flow emitted. */
fun <T> withCache(source: Flow<T>): Flow<T> {
    var cached: T? = null
    var hasValue = false
    return flow {
        @Suppress("UNCHECKED_CAST")
        if (hasValue) emit(cached as T)
        source.collect { cached = it; hasValue = true; emit(it) }
    }
}

/**
 * Ticks once after [initialDelaySeconds], then every [periodSeconds] when [repeatWhile] holds at
 * that time. It runs until its collector is cancelled.
 */
fun countdownFlow(periodSeconds: Int, initialDelaySeconds: Int, repeatWhile: () -> Boolean): Flow<Unit> = flow {
    delay(initialDelaySeconds * 1000L)
    emit(Unit)
    while (true) {
        delay(periodSeconds * 1000L)
        if (repeatWhile()) emit(Unit)
    }
}
