package app.splash

import deeplink.DeepLink

/** Where the splash goes next: RemoteMinVersionCheck decides, SplashNavigator starts it. */
sealed class SplashEvent

object ForcedUpdate : SplashEvent()

object Onboarding : SplashEvent()

class DeepLinkEvent(val deepLink: DeepLink?, val url: String?) : SplashEvent()
