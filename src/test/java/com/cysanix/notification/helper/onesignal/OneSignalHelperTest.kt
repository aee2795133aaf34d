/*
 * Installs a OneSignalHelper as NotificationModule's helper, with a deep-link handler and a
 * web-link handler that record what they receive. It then feeds three opened-notification results
 * through OneSignalEventRelay. A deepLink in the data goes to the deep-link handler; a url in the
 * data, or the launch URL when there is no data, goes to the web-link handler. Finally it checks
 * that the push user id reached Tracker.providerInfo and that the device id was sent as a tag.
 */
package com.cysanix.notification.helper.onesignal

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cysanix.rugby.leinster.R
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import core.DeviceIdentifier
import kotlinx.coroutines.runBlocking
import notifications.NotificationModule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tracker.Tracker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneSignalHelperTest {

    @Test
    fun openedNotificationGoesToItsDeepLinkElseItsWebLink() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        NotificationModule.notificationHelper = OneSignalHelper(app, app.getString(R.string.onesignal_app_id))
        val opened = mutableListOf<String>()
        NotificationModule.notificationHelper.registerDeepLinkHandler { opened += "deep link ${it.url()}"; true }
        NotificationModule.notificationHelper.registerWebLink { opened += "web link $it" }
        // The relay is built on the same helper instance that holds the handlers, so opened
        // results reach them.
        val relay = OneSignalEventRelay(NotificationModule.notificationHelper as OneSignalHelper)

        relay.notificationOpened(result(JSONObject().put("deepLink", "leinsterrugby://news/42")))
        relay.notificationOpened(result(JSONObject().put("url", "https://example.org/a")))
        // With no data at all, only the launch URL remains, and it is routed as a web link.
        relay.notificationOpened(result(null, launchUrl = "https://example.org/b"))

        assertEquals(listOf("deep link leinsterrugby://news/42", "web link https://example.org/a", "web link https://example.org/b"), opened)
        // the push user is known: the device id goes out as a tag and the provider info is set
        assertEquals(OneSignal.getDeviceState()!!.userId, Tracker.providerInfo!!.userId)
        var tags: JSONObject? = null
        // Tags come back through a callback; the tags!! below relies on the callback having run
        // before the assertion.
        OneSignal.getTags { tags = it }
        assertEquals(DeviceIdentifier.load(app.filesDir), tags!!.getString("incrowd_device_uuid"))
    }

    /**
     * Wraps an OSNotification with id n1, a fixed title and body, and the given launch URL and
     * data.
     */
    private fun result(data: JSONObject?, launchUrl: String? = null) =
        OSNotificationOpenedResult(OSNotification("n1", "Title", "Body", launchUrl, data))
}
