package helper

import deeplink.DeepLink

/** The app's push notifications: set-up, the push user id, where opened notifications go, and tags. */
interface NotificationHelper {
    fun setup(callback: (() -> Unit)?)

    fun addOnUserChangedCallback(callback: (String?) -> Unit)

    fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean)

    fun registerWebLink(action: (String) -> Unit)

    fun addTag(key: String, value: String?, completion: ((Boolean) -> Unit)?)
}
