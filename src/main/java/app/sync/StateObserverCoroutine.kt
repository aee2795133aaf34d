/*
 * Feeds a SyncStore's state into a producer channel: it registers an observer on the store's state
 * holder under that holder's lock, and removes the observer once the producer closes.
 */
package app.sync

import androidx.work.Logger
import app.tracker.SyncLogTag
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class StateObserverCoroutine(private val store: SyncStore) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        val observer = StateObserver(store, scope)
        synchronized(store.stateHolder.lock) {
            if (store.stateHolder.observers.add(observer)) {
                // Only the first observer makes the holder compute and broadcast its state; later
                // observers just receive the stored currentState.
                if (store.stateHolder.observers.size == 1) {
                    store.stateHolder.let {
                        it.currentState = it.computeState()
                        Logger.get().a(SyncLogTag, "${it.javaClass.simpleName}: initial state = ${it.currentState}")
                        it.notifyObservers()
                    }
                }
                observer.onState(store.stateHolder.currentState)
            }
        }

        // Keeps the observer registered until the producer is closed.
        scope.awaitClose { store.stateHolder.removeObserver(observer) }
    }
}
