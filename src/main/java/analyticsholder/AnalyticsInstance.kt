package analyticsholder

import com.google.firebase.analytics.FirebaseAnalytics

/** The process's one FirebaseAnalytics, made by the first tracker under lock. */
object AnalyticsInstance {
    @Volatile var instance: FirebaseAnalytics? = null
    val lock = Any()
}
