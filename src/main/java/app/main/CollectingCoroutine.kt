/*
 * Suspending block that ignores its scope and only calls collect on the event source.
 */
package app.main

import app.tabrow.EventSource
import kotlinx.coroutines.CoroutineScope

class CollectingCoroutine(
    private val source: EventSource
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.source.collect()
    }
}
