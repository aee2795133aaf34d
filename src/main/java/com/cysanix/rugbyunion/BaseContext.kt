/*
 * Builds the app's dependency graph and starts its libraries when created, and turns an opened
 * push notification into a deep-link intent. onCreate runs in a fixed order: network, n, crash
 * logging and AppSetup first, then the Dagger component that fills the lateinit fields, then the
 * steps that read them. A stored team id equal to the configured reset id is cleared next, and
 * initLibraries runs last to register openNotificationLink with r2. One installation id from
 * filesDir serves as Snowplow user id, tracker id and the uuid value.
 */
package com.cysanix.rugbyunion

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log

import analytics.tracking.impl.config.DefaultTrackerConfig
import analytics.tracking.impl.snowplow.SnowplowContexts
import analytics.tracking.impl.snowplow.SnowplowTracker

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.incrowd.icutils.utils.InstallationId
import com.cysanix.cms.core.ICCmsCore
import com.cysanix.network.core.ICNetwork
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.tracking.TrackingService
import com.cysanix.rugbyunion.data.tracking.model.WebLink
import com.cysanix.rugbyunion.di.AppComponent
import com.cysanix.rugbyunion.di.AppModule
import com.cysanix.rugbyunion.di.DaggerAppComponent
import com.cysanix.rugbyunion.di.DataModule
import com.cysanix.rugbyunion.di.TrackingModule
import com.cysanix.rugbyunion.prefs.team.TeamPrefs
import com.cysanix.rugbyunion.setup.AppSetup
import com.cysanix.rugbyunion.ui.splash.view.SplashActivity
import com.cysanix.tracker.core.TrackerCore
import com.cysanix.video.youtube.v2.ICYouTube
import com.onesignal.d2
import com.onesignal.g1
import com.onesignal.r2
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.squareup.picasso.Picasso

import io.realm.n
import io.realm.r

import javax.inject.Inject

class BaseContext : e.o.b() {
    /**
     * Filled only by appComponent.inject in onCreate; reading any of these lateinit fields earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var snowplowTracker: Tracker
    @Inject
    lateinit var trackingService: TrackingService
    @Inject
    lateinit var realmConfig: r
    @Inject
    lateinit var picasso: Picasso
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    lateinit var appComponent: AppComponent

    /**
     * Records the open through trackingService, then builds a URI on the deep-link scheme and
     * picks its target in priority order. For example, with a blank g() and data
     * {"screenKey":"News","screenValue":"42"}, the URI gets authority news and query value=42.
     */
    private fun openNotificationLink(notification: g1) {
        trackingService.trackNotificationOpened(
                notification.i(),
                notification.m(),
                notification.f(),
                notification.g()
        )

        val data = notification.d()
        val uriBuilder = Uri.Builder()
                .scheme(getString(R.string.deep_link_scheme))
        // Becomes false only when no target is found; the intent is still sent with a scheme-only
        // URI, and the alertHasLink extra tells the receiver there is no target.
        var hasLink = true

        // Deep link target: the launch URL, else a "url" in the data, else a screen key and value
        val uri = notification.g()
        when {
            !uri.isNullOrBlank() -> {
                uriBuilder
                        .authority(getString(R.string.web_deep_link_host))
                        .appendQueryParameter("value", uri)

            }
            !data?.optString("url").isNullOrBlank() -> {
                uriBuilder
                        .authority(getString(R.string.web_deep_link_host))
                        .appendQueryParameter("value", data.optString("url"))
            }
            !data?.optString("screenKey").isNullOrBlank() -> {
                uriBuilder
                        .authority(data.optString("screenKey").toLowerCase())

                if (data.optString("screenValue") != null) {
                    uriBuilder
                            .appendQueryParameter("value", data.optString("screenValue").toLowerCase())
                }
            }
            else -> {
                hasLink = false
            }
        }

        // If no activity handles the VIEW intent, the splash screen opens instead and the
        // exception goes to m.a.a.c. Android requires FLAG_ACTIVITY_NEW_TASK for startActivity
        // from a non-Activity context.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                    .setData(uriBuilder.build())
                    .putExtra("alertTitle", notification.m())
                    .putExtra("alertMessage", notification.f())
                    .putExtra("alertHasLink", hasLink)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            m.a.a.c(e)
        }
    }

    /**
     * Must run after inject, since it reads snowplowTracker and, through sendTalteLin,
     * sharedPreferences. Each result given to the callback passed to r2.F1 is unwrapped with d()
     * and handed to openNotificationLink.
     */
    private fun initLibraries() {
        r2.N0(this)
        r2.F1(r2.f0 { result -> openNotificationLink(result.d()) })
        r2.C1("YOUR_ONESIGNAL_APP_ID")
        r2.z(d2 { stateChanges -> m.a.a.e("OneSignal device id = " + stateChanges?.a()?.c()) })
        sendTalteLin()

        // Uses the same installation id as the uuid value and the SnowplowTracker id, so events
        // and notification data share one identifier.
        snowplowTracker.subject.setUserId(InstallationId.get(filesDir))
    }

    private fun plantLogging() {
        m.a.a.g(CrashlyticsTree())
    }

    private fun initPlaceholder() {
    }

    /**
     * Sends uuid on every call; club is sent only when a team id is stored, so with no team
     * nothing extra is sent.
     */
    private fun sendTalteLin() {
        r2.z1("uuid", InstallationId.get(filesDir))

        sharedPreferences.getString(TeamPrefs.TEAM_ID, null)?.let {
            r2.z1("club", it)
        }
    }

    fun trackWebLink(webLink: WebLink) {
        trackingService.trackWebLink(webLink)
    }

    /**
     * Planted by plantLogging: drops VERBOSE entries, passes every other message to c and, when a
     * throwable is present, records it with Crashlytics; the tag is ignored.
     */
    class CrashlyticsTree : m.a.a.b() {
        override fun l(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE) {
                return
            }

            FirebaseCrashlytics.getInstance().apply {
                c(message)
                if (t != null) {
                    recordException(t)
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        ICNetwork.init(this)

        n.z0(this)

        initPlaceholder()

        plantLogging()

        AppSetup.init()

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .dataModule(DataModule(this))
                .trackingModule(TrackingModule(this))
                .build()
        // Must come before the Snowplow, Picasso and Realm steps below and before initLibraries,
        // all of which read injected fields.
        appComponent.inject(this)

        val globalContexts = SnowplowContexts.create(
                "iglu:com.cysanix/app_context/jsonschema/1-0-0"
                        to mapOf("versionName" to "1034", "versionCode" to 1118, "buildVariant" to "release")
        )

        TrackerCore.init(DefaultTrackerConfig())
        TrackerCore.get().addTrackers(
                SnowplowTracker(
                        this,
                        // staging builds report to the staging collector
                        if ("release" == "staging") getString(R.string.snowplow_tracker_spm_url) else getString(R.string.snowplow_tracker_url),
                        "com.cysanix.rugby.leinster",
                        globalContexts,
                        InstallationId.get(filesDir)
                )
        )

        ICYouTube.init(getString(R.string.client_id), getString(R.string.google_api_key), getString(R.string.youtube_videos_base_url))

        ICCmsCore.init(this)

        // Picasso allows one singleton per process and throws IllegalStateException if one already
        // exists, so this must run only once.
        Picasso.setSingletonInstance(picasso)
        n.D0(realmConfig)

        // Forget the chosen team when it matches the configured reset id
        val resetTeamId = getString(R.string.choose_team_reset_team_id)
        // An empty reset id disables the reset. This runs before initLibraries so that
        // sendTalteLin never sends the cleared team as the club tag.
        if (resetTeamId.isNotEmpty() &&
                sharedPreferences.contains(TeamPrefs.TEAM_ID) &&
                sharedPreferences.getString(TeamPrefs.TEAM_ID, "") == resetTeamId) {
            // commit writes synchronously, so both keys are gone before initLibraries reads
            // TEAM_ID. For example, reset id 7 with stored 7 removes TEAM_DATA and TEAM_ID, while
            // stored 8 keeps both.
            sharedPreferences
                    .edit()
                    .remove(TeamPrefs.TEAM_DATA)
                    .remove(TeamPrefs.TEAM_ID)
                    .commit()
        }

        initLibraries()
    }

}
