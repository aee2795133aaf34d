/*
 * Writes the user id, first and last name and the anonymous flag, as "true" or "false", to the
 * tracker's FirebaseAnalytics; ProfileLoadSuspend passes null where it found no user or profile.
 */
package app.analytics2

import kotlinx.coroutines.CoroutineScope

class UserPropertiesSetter(
    private val tracker: AnalyticsTracker,
    private val userId: String?,
    private val firstName: String?,
    private val lastName: String?,
    private val anonymous: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.analytics.setUserId(userId)
        tracker.analytics.setUserProperty("first_name", firstName)
        tracker.analytics.setUserProperty("last_name", lastName)
        tracker.analytics.setUserProperty("anonymous", anonymous.toString())
    }
}
