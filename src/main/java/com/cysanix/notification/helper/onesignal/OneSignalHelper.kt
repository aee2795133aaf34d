/*
 * Wraps the OneSignal SDK behind NotificationHelper: construction initialises the SDK, routes
 * opened notifications to handleNotification and registers an observer for subscription changes.
 * Whenever a user id is known, at startup or after a change, trackData tags the device with a
 * stored identifier and records the provider info on Tracker. Opened notifications are tracked
 * first, then offered in turn to the registered DeepLink handler, the keyed ContentDeepLink
 * actions, the keyed legacy actions and finally the web link callback. Handlers live in
 * per-instance maps and vars, so a notification opened before registration finds none. The tag
 * methods turn OneSignal's update handler into a Boolean completion.
 */
package com.cysanix.notification.helper.onesignal

import android.content.Context
import com.cysanix.tracker2.models.PushNotificationProviderInfo
import com.cysanix.tracker2.models.TrackingEvent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSSubscriptionObserver
import com.onesignal.OSSubscriptionStateChanges
import com.onesignal.OneSignal
import config.NotificationConfig
import deeplink.ContentDeepLink
import deeplink.DeepLink
import core.DeviceIdentifier
import helper.NotificationHelper
import logging.Log
import org.json.JSONObject
import parser.DeepLinkParser
import tracker.Tracker

class OneSignalHelper(
    appContext: Context,
    appId: String
) : NotificationHelper {

    /**
     * Read once at construction and re-sent as a tag each time trackData runs.
     */
    private val deviceId: String = DeviceIdentifier.load(appContext.filesDir)
    private val legacyDeepLinks: MutableMap<String, (JSONObject?) -> Unit> = mutableMapOf()
    private val deepLinks: MutableMap<String, (ContentDeepLink) -> Unit> = mutableMapOf()
    /**
     * Returns false by default, so every parsed deep link falls through to the keyed actions until
     * a real handler is set.
     */
    private var deepLinkHandler: (DeepLink) -> Boolean = { false }
    private var webLink: ((String) -> Unit)? = null
    private var onUserChangedCallback: ((String?) -> Unit)? = null

    /**
     * The user-changed callback also receives a null user id, but trackData runs only for a
     * non-null one.
     */
    private val subscriptionObserver: OSSubscriptionObserver =
        OSSubscriptionObserver { changes ->
            onUserChangedCallback?.invoke(changes.to.userId)
            changes.to.userId?.let { userId -> trackData(userId) }
        }

    init {
        OneSignal.initWithContext(appContext)
        OneSignal.setAppId(appId)
        OneSignal.setNotificationOpenedHandler { result -> handleNotification(result) }
        OneSignal.addSubscriptionObserver(subscriptionObserver)

        // Tracks a user id that already exists at startup instead of waiting for a subscription
        // change.
        OneSignal.getDeviceState()?.userId?.let(::trackData)
    }

    override fun setup(callback: (() -> Unit)?) {
        // Nothing else is set up here; the callback runs synchronously.
        callback?.invoke()
    }

    override fun addOnUserChangedCallback(callback: (String?) -> Unit) {
        // The new callback gets the current user id at once and then replaces any earlier one, as
        // only one is kept.
        callback.invoke(OneSignal.getDeviceState()?.userId)
        onUserChangedCallback = callback
    }

    fun registerLegacyDeepLink(key: String, action: (JSONObject?) -> Unit) {
        // A repeated key overwrites the earlier action.
        legacyDeepLinks[key] = action
    }

    fun registerDeepLink(key: String, action: (ContentDeepLink) -> Unit) {
        deepLinks[key] = action
    }

    override fun registerDeepLinkHandler(handler: (DeepLink) -> Boolean) {
        deepLinkHandler = handler
    }

    override fun registerWebLink(action: (String) -> Unit) {
        webLink = action
    }

    fun enableNotifications() {
        OneSignal.disablePush(false)
    }

    fun disableNotifications() {
        OneSignal.disablePush(true)
    }

    /**
     * A null device state counts as not subscribed.
     */
    fun isSubscribed() = OneSignal.getDeviceState()?.isSubscribed ?: false

    override fun addTag(key: String, value: String?, completion: ((Boolean) -> Unit)?) {
        addTags(mapOf(key to value), completion)
    }

    fun addTags(tags: Map<String, String?>, completion: ((Boolean) -> Unit)?) {
        val tagObject = JSONObject()
        tags.forEach { (key, value) ->
            val safeValue = value ?: "true"
            tagObject.put(key, safeValue)
        }
        OneSignal.sendTags(
            tagObject,
            object : OneSignal.ChangeTagsUpdateHandler {
                override fun onFailure(error: OneSignal.SendTagsError?) {
                    // Reports false on any failure, even when no error object is given.
                    completion?.invoke(false)
                    error?.message?.let { Log.v() }
                }

                override fun onSuccess(result: JSONObject?) {
                    completion?.invoke(true)
                }
            }
        )
    }

    fun removeTag(tag: String, completion: ((Boolean) -> Unit)?) {
        OneSignal.deleteTag(
            tag,
            object : OneSignal.ChangeTagsUpdateHandler {
                override fun onFailure(error: OneSignal.SendTagsError?) {
                    completion?.invoke(false)
                    error?.message?.let { Log.v() }
                }

                override fun onSuccess(result: JSONObject?) {
                    completion?.invoke(true)
                }
            }
        )
    }

    fun removeTags(keys: List<String>, completion: ((Boolean) -> Unit)?) {
        OneSignal.deleteTags(keys, object : OneSignal.ChangeTagsUpdateHandler {
            override fun onFailure(error: OneSignal.SendTagsError?) {
                completion?.invoke(false)
                error?.message?.let { Log.v() }
            }

            override fun onSuccess(result: JSONObject?) {
                completion?.invoke(true)
            }
        })
    }

    fun clearTags(completion: ((Boolean) -> Unit)?) {
        // If the tag fetch yields null, removeTags is not reached and the completion is called
        // with true.
        OneSignal.getTags { tags ->
            tags?.names()
                ?.let { list ->
                    (0 until list.length()).mapNotNull { list.get(it) as? String }
                        .let { names -> removeTags(names, completion) }
                }
                ?: completion?.invoke(true)
        }
    }

    /**
     * The first route that accepts the notification ends handling, so the order of the checks
     * below sets priority.
     */
    private fun handleNotification(result: OSNotificationOpenedResult) {
        result.notification.trackNotificationOpened()

        val additionalData: JSONObject? = result.notification.additionalData

        // optString yields an empty string for a missing key, so the parser sees "" rather than
        // null whenever additionalData exists.
        val deepLink = DeepLinkParser.parseFrom(additionalData?.optString("deepLink"))

        if (deepLink != null && deepLinkHandler(deepLink)) return

        // Only a registered key consumes the link; an unknown key falls through to the legacy
        // lookup.
        deepLink?.key?.let { if (deepLinks[it] != null) { deepLinks[it]?.invoke(deepLink); return } }

        val legacyDeepLink = additionalData?.optString(NotificationConfig.legacyDeeplinkKey)

        // The legacy action receives the whole additionalData object, not just the key.
        legacyDeepLink?.let { legacyDeepLinks[it] }
            ?.let { it.invoke(additionalData); return }

        // An empty "url" falls back to the notification's launch URL; if both are empty, or no web
        // link is registered, nothing happens.
        val url = additionalData?.optString("url")?.takeIf { it.isNotEmpty() } ?: result.notification.launchURL
        url.takeIf { it.isNullOrEmpty().not() }
            ?.let { webLink?.invoke(it) }
    }

    private fun trackData(userId: String) {
        addTag("incrowd_device_uuid", deviceId, null)
        // Replaces the global provider info on Tracker for every instance.
        Tracker.providerInfo = PushNotificationProviderInfo(userId, "onesignal")
    }

    /**
     * Null title and body are sent as empty strings, while launchURL is passed through as is.
     */
    private fun OSNotification.trackNotificationOpened() {
        TrackingEvent.PushNotification(
            notificationId,
            title.orEmpty(),
            body.orEmpty(),
            launchURL
        ).also { Tracker.tracker().track(it) }
    }

    /** The entry points of OneSignalEventRelay. */
    companion object {
        /**
         * Lets outside code forward SDK events to a chosen instance's observer and handler.
         */
        @JvmStatic
        fun onSubscriptionStateChanged(helper: OneSignalHelper, changes: OSSubscriptionStateChanges) =
            helper.subscriptionObserver.onOSSubscriptionChanged(changes)

        @JvmStatic
        fun handleNotificationOpened(helper: OneSignalHelper, result: OSNotificationOpenedResult) =
            helper.handleNotification(result)
    }
}
