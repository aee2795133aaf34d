/*
 * Decides where the splash screen goes next and sends that choice through the view model's
 * channel. invoke waits briefly, then compares the installed version code with the remote minimum:
 * an older build gets ForcedUpdate, otherwise the first stored login flag picks a DeepLinkEvent
 * carrying the deep link and url, or Onboarding.
 */
package app.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.rugby.leinster.features.splash.SplashViewModel
import config.AppVersion
import deeplink.DeepLink
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class RemoteMinVersionCheck(
        private val model: SplashViewModel,
        private val deepLink: DeepLink?,
        private val url: String?
) {

    suspend operator fun invoke() {
        delay(100)

        val minVersionCode = FirebaseRemoteConfig.getInstance().getAs<Int>("android_min_version_code")

        // For example, code 120 against minimum 125 gives ForcedUpdate, while 125 or higher
        // passes.
        val event = if (AppVersion.code >= minVersionCode) {
            val loggedIn = model.prefsManager.prefsFlow.first()
            if (loggedIn)DeepLinkEvent(deepLink, url) else Onboarding
        } else {
            ForcedUpdate
        }

        model.channel.send(event)
    }
}

/**
 * Reads a remote config value as the requested type.
 */
private inline fun <reified T : Any> FirebaseRemoteConfig.getAs(key: String): T =
    when (T::class) {
        String::class -> getString(key) as T
        Boolean::class -> getBoolean(key) as T
        Long::class -> getLong(key) as T
        // Remote config stores integers as Long, so Int requests read a Long and convert it.
        Int::class, java.lang.Integer::class -> getLong(key).toInt() as T
        Double::class -> getDouble(key) as T
        else -> throw IllegalArgumentException("Type is not supported by remote config")
    }
