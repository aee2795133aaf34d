package tracker

import app.analytics.AppConfig
import app.analytics2.AnalyticsTracker
import app.di.AuthOrAnonTokenFetcher
import app.di.TrackEventAction
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import kotlinx.coroutines.launch
import trackerconfig.TrackerSettings

/**
 * The app's one tracker: each screen view and event goes to Firebase Analytics through
 * AnalyticsTracker, on its scope. The accessors are the names the screens reach it by.
 */
object Tracker {
    private val analyticsTracker by lazy { AnalyticsTracker(AuthOrAnonTokenFetcher(), AppConfig.coroutineDispatchers) }

    var providerInfo: PushNotificationProviderInfo? by TrackerSettings::pushProviderInfo

    @get:JvmName("instanceValue") val instance get() = this
    @get:JvmName("trackerValue") val tracker get() = this
    fun tracker() = this
    fun getTracker() = this
    fun getInstance() = this
    fun get() = this

    @Suppress("UNCHECKED_CAST")
    fun track(event: TrackingEvent) {
        val tracker = analyticsTracker
        tracker.scope.launch { (TrackEventAction(tracker, null) as suspend (TrackingEvent) -> Any?).invoke(event) }
    }
}
