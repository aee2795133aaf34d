/*
 * Sends analytics events and user properties to the process's one FirebaseAnalytics. Construction
 * makes that instance once under AnalyticsInstance.lock, sets the build's user properties, then
 * launches ProfileLoadSuspend, which reads the token from context and hands the user's id and
 * names to UserPropertiesSetter. config is whatever TrackerSettings.config holds at construction,
 * which AppConfig.init fills. sendEvent turns a map into a Bundle for logEvent.
 */
package app.analytics2

import analyticsholder.AnalyticsInstance
import com.cysanix.tracker2.models.TrackerConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import trackerconfig.TrackerSettings

class AnalyticsTracker(val context: suspend () -> String, val dependencies: CoroutineDispatchers) {
    val config: TrackerConfig = TrackerSettings.config
    val analytics: FirebaseAnalytics
    val scope = CoroutineScope(dependencies.dispatcher)

    init {
        if (AnalyticsInstance.instance == null) {
            synchronized(AnalyticsInstance.lock) {
                // Checked again inside the lock so that two trackers built at once still make only
                // one instance.
                if (AnalyticsInstance.instance == null) {
                    AnalyticsInstance.instance = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                }
            }
        }
        analytics = checkNotNull(AnalyticsInstance.instance)
        setUserProperties()
    }

    fun sendEvent(map: Map<String, Any?>, event: String) {
        val bundle = android.os.Bundle()
        for ((key, value) in map) {
            // Only String, Long and Double values reach the bundle; null, Int and any other type
            // are dropped without notice.
            when (value) {
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }
        analytics.logEvent(event, bundle)
    }

    fun setUserProperties() {
        analytics.setUserProperty("version_code", config.appVersionCode.toString())
        analytics.setUserProperty("build_variant", config.buildType)
        analytics.setUserProperty("push_provider", TrackerSettings.pushProviderInfo?.provider)
        analytics.setUserProperty("push_user_id", TrackerSettings.pushProviderInfo?.userId)
        scope.launch(dependencies.dispatcher) { ProfileLoadSuspend(this@AnalyticsTracker).invoke(this) }
    }
}
