package com.cysanix.bridge

import androidx.test.core.app.ApplicationProvider
import app.analytics.AppConfig
import app.credentials.AppServices
import app.bridge.CmsConstants
import com.cysanix.rugby.leinster.features.bridge.PlayerProfileCCBBridgeComponentCore
import com.cysanix.rugby.leinster.features.bridge.RelatedContentBlockComponentCore
import dispatchers.CoroutineDispatchers
import java.net.HttpURLConnection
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
