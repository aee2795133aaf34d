/*
 * Builds one of three objects on demand from the shared AppConfig.analyticsDataSource. The index
 * given at construction picks which one.
 */
package app.analytics

import analytics2.EventTracker
import com.google.protobuf.l_2
import reporting.AnalyticsReporter

class AnalyticsFactory(private val index: Int) : () -> Any {
    companion object {
        val analyticsDefault = AnalyticsFactory(0)
        val analyticsAd = AnalyticsFactory(1)
        val analyticsProto = AnalyticsFactory(2)
    }

    override fun invoke(): Any {
        // Any index other than 0 or 1, including a negative one, takes the else branch.
        return when (index) {
            0 -> EventTracker(AppConfig.analyticsDataSource)
            1 -> AnalyticsReporter(AppConfig.analyticsDataSource)
            else -> l_2(AppConfig.analyticsDataSource)
        }
    }
}
