/*
 * Suspending function object that ignores its Unit argument, runs CountdownCoroutine for the
 * stored time and timeState on Dispatchers.Default, and returns only after that finishes.
 */
package app.ui.compose2

import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import l0.l1_2

internal class DateTimeCollector(
    private val time: LocalDateTime,
    private val timeState: l1_2
) : suspend (Unit) -> Unit {
    // Runs the countdown update on the default dispatcher
    override suspend fun invoke(unit: Unit) {
        withContext(Dispatchers.Default, CountdownCoroutine(time, timeState))
    }
}
