/*
 * Supplies an event predicate that answers false for every AppEvent.
 */
package app.theme3

import app.events2.AppEvent

/** Rejects every event. */
object FalseResultLambda : (AppEvent) -> Boolean {
    override fun invoke(event: AppEvent): Boolean {
        return false
    }
}
