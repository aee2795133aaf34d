/*
 * Turns main navigation events into activity actions: it plays a video by its id, opens a URL
 * given either directly or as a string resource, shows the open-source licences screen, or opens
 * the system notification settings for this app. Any event that matches no branch is ignored.
 */
package app.main

import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.cysanix.rugby.leinster.R
import com.cysanix.rugby.leinster.features.main.MainActivity
import com.cysanix.rugby.leinster.navigation.LicencesEvent
import com.cysanix.rugby.leinster.navigation.MainNavigationEvent
import com.cysanix.rugby.leinster.navigation.NotificationSettingsEvent
import com.cysanix.rugby.leinster.navigation.VideoPlaybackEvent
import com.cysanix.rugby.leinster.navigation.WebLinkResEvent
import com.cysanix.rugby.leinster.navigation.WeblinkNavigationEvent

class MainActivityEventHandler(
    private val receiver: MainActivity
) : Function1<MainNavigationEvent, Unit> {
    override fun invoke(event: MainNavigationEvent) {
        when {
            event is VideoPlaybackEvent -> {
                receiver.playVideo(event.video.videoId)
            }

            event is WeblinkNavigationEvent -> {
                receiver.openUrl(event.url)
            }

            // Here url is a string resource id, so it is resolved to text before being opened.
            event is WebLinkResEvent -> {
                val string: String = receiver.getString(event.url)
                receiver.openUrl(string)
            }

            // LicencesEvent and NotificationSettingsEvent are matched by equality against a single
            // value rather than by a type check.
            event == LicencesEvent -> {
                // The title is set before the licences activity is started, so that activity can
                // show it.
                OssLicensesMenuActivity.setActivityTitle(receiver.getString(R.string.top_bar_licences))
                receiver.startActivity(Intent(receiver, OssLicensesMenuActivity::class.java))
            }

            event == NotificationSettingsEvent -> {
                val intent: Intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                // This extra names the package whose notification settings the system screen
                // opens.
                intent.putExtra("android.provider.extra.APP_PACKAGE", receiver.packageName)
                receiver.startActivity(intent)
            }

            else -> {}
        }
    }
}
