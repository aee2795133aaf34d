package app.analytics

import analytics.ServiceHolder
import analytics2.EventTracker
import analyticsmodule.AnalyticsModule
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import com.cysanix.tracker2.models.TrackerConfig
import trackerconfig.TrackerSettings
import app.di.AuthOrAnonTokenFetcher
import com.cysanix.rugby.leinster.R
import com.google.android.gms.internal.measurement.l3_2
import core.DeviceIdentifier
import dispatchers.CoroutineDispatchers

/** What the analytics events carry and how they are sent: device, app version, client, token and data source. */
object AppConfig {
    lateinit var deviceId: String
    lateinit var appVersion: String
    lateinit var clientId: String
    lateinit var coroutineDispatchers: CoroutineDispatchers
    var authTokenHandler: suspend () -> String? = AuthOrAnonTokenFetcher()
    /** The Authorization value for the events API: the app's token with its Bearer prefix. */
    var tokenProvider: suspend () -> String = { authTokenHandler()?.let { l3_2.u0(it) } ?: "" }
    val analyticsDataSource: ServiceHolder get() = AnalyticsModule.analyticsDataSource
    val analyticsClient = lazy { EventTracker(analyticsDataSource) }

    /** Fills this config and the trackers' settings from the installed app; the app calls it once at start. */
    fun init(context: Context, dispatchers: CoroutineDispatchers) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        deviceId = DeviceIdentifier.deviceId(context.filesDir)
        appVersion = info.versionName ?: ""
        clientId = context.getString(R.string.client_id)
        coroutineDispatchers = dispatchers
        AnalyticsModule.baseUrl = context.getString(R.string.analytics_base_url)
        val debuggable = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        TrackerSettings.config = TrackerConfig(appVersion, PackageInfoCompat.getLongVersionCode(info).toInt(), context.packageName, if (debuggable) "debug" else "release", deviceId)
    }
}
