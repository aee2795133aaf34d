package app.compose.support

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SuspendCollector : Modifier.Element {
    var cancelled = false
    var continuation: Continuation<Unit>? = null

    suspend fun emit() {
        // After cancellation emit returns at once, and a caller parked earlier stays parked until
        // something resumes it.
        if (cancelled) return
        // Park the caller; the waiter that was parked before it is released once this one resumes.
        val previous = continuation
        suspendCoroutine<Unit> { continuation = it }
        previous?.resume(Unit)
    }
}
