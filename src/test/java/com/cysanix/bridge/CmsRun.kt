package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.credentials.AppServices
import app.bridge.CmsConstants
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import dispatchers.CoroutineDispatchers
import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.cysanix.rugby.leinster.navigation.NavigationEvent
import com.cysanix.rugby.leinster.navigation.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL

/** As App.onCreate joins them: the analytics config and the CMS settings, pointed at this run's server, with its anonymous token. */
fun pointCmsAt(base: String, dispatchers: CoroutineDispatchers) {
    val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    AppConfig.init(app, dispatchers)
    CmsConstants.install(app, RelatedContentBlockComponentCore, PlayerProfileCCBBridgeComponentCore)
    AppServices.appContext = app
    CmsConstants.bridgeCmsServiceBaseUrl = base + "cms/"
    val token = anonymousToken(base)
    CmsConstants.tokenSupplier = { token }
}

/** An anonymous token from the sign-in stand-in of the server at [base]. */
fun anonymousToken(base: String): String {
    val c = URL(base + "auth/oauth/token").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { it.write("grant_type=anonymous&client_id=leinster&deviceId=test-device".toByteArray()) }
    return Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(c.inputStream.readBytes().decodeToString())!!.groupValues[1]
}

/** Steps the compose clock and the main looper by hand (loading indicators animate for as long as they show) until [until] holds, for at most 300 steps. */
fun ComposeTestRule.stepUntil(until: () -> Boolean) {
    repeat(300) {
        mainClock.advanceTimeBy(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (until()) return
        Thread.sleep(20)
    }
}

/** The navigation events this navigator sends, collected on the main thread. */
fun Navigator.sentEvents(): MutableList<NavigationEvent> {
    val sent = mutableListOf<NavigationEvent>()
    CoroutineScope(Dispatchers.Main).launch { navigationEventFlow.filterNotNull().collect { sent += it } }
    return sent
}
