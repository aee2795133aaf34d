/*
 * Sends analytics through a Snowplow Tracker. Each public track method builds a payload map and
 * wraps it in a SelfDescribingJson under its own schema, except trackEvent, which sends a
 * Structured event. Every call attaches the contexts from buildCustomContexts, which adds a
 * push-provider context only once a OneSignal user id is known. That id lives in pushProviderId,
 * shared by all track calls and set later by a OneSignal observer that fetchProviderId registers
 * at most once.
 */
package com.cysanix.rugbyunion.data.tracking

import com.cysanix.rugbyunion.data.tracking.model.DeepLink
import com.cysanix.rugbyunion.data.tracking.model.Event
import com.cysanix.rugbyunion.data.tracking.model.Screen
import com.cysanix.rugbyunion.data.tracking.model.WebLink
import com.onesignal.OneSignal
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.events.Structured
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class SnowplowTracker(private val tracker: Tracker) {
    companion object {
        /**
         * ONESIGNAL_PUSH_SCHEMA is used only for the attached context; the other four schemas
         * label event data built by the track methods.
         */
        private const val ONESIGNAL_PUSH_SCHEMA = "iglu:com.cysanix/push_notification_provider_context/jsonschema/1-0-0"
        private const val DEEP_LINK_SCHEMA = "iglu:com.cysanix/deep_link_event_context/jsonschema/1-0-0"
        private const val PUSH_SCHEMA = "iglu:com.cysanix/push_notification_event_context/jsonschema/2-0-0"
        private const val APP_TIMINGS_SCHEMA = "iglu:com.cysanix/app_view_timings_context/jsonschema/4-0-0"
        private const val WEB_LINK_SCHEMA = "iglu:com.cysanix/web_link_context/jsonschema/1-0-0"
    }

    /**
     * Written only by the observer callback, never cleared, and null until OneSignal reports a
     * non-null user id.
     */
    private var pushProviderId: String? = null

    /**
     * Once set it is never reset, so later calls never register a second observer.
     */
    private var subscriptionObserverAdded = false

    /**
     * Rebuilt on every track call, so an id that arrives later is picked up; the list is empty
     * while no id is known.
     */
    private fun buildCustomContexts(): List<SelfDescribingJson> {
        val customContexts = ArrayList<SelfDescribingJson>()

        buildPushContext()?.let { customContexts.add(it) }

        return customContexts
    }

    /**
     * Pairs the id with the fixed provider name onesignal, and returns null when fetchProviderId
     * gives null.
     */
    private fun buildPushContext(): SelfDescribingJson? {
        val id = fetchProviderId()

        id?.let {
            return SelfDescribingJson(ONESIGNAL_PUSH_SCHEMA, mapOf("provider" to "onesignal", "providerId" to it))
        }

        return null
    }

    /**
     * The id arrives asynchronously, so events tracked before OneSignal reports it carry no push
     * context. A single observer is registered, on the first call made while the id is null or blank.
     */
    private fun fetchProviderId(): String? {
        // While the push user id is unknown, listen for OneSignal to provide it
        if (pushProviderId.isNullOrBlank() && !subscriptionObserverAdded) {
            // Raised before the observer is added, so only the first qualifying call registers
            // one.
            subscriptionObserverAdded = true
            // Runs whenever OneSignal reports a subscription change; a null user id leaves the
            // previous value in place.
            OneSignal.addSubscriptionObserver { stateChanges ->
                val userId = stateChanges.to.userId

                userId?.let {
                    pushProviderId = it
                }
            }
        }

        return pushProviderId
    }

    /**
     * Adds only the keys whose source values are present; for example, a screen without contentId
     * and no referrers gives just target.
     */
    fun trackDeepLink(deepLink: DeepLink) {
        val map = mutableMapOf<String, String>()

        deepLink.screen?.let { screen ->
            map["target"] = screen.name

            screen.contentId?.let { id ->
                map["targetId"] = id
            }
        }

        deepLink.referrer?.let { ref ->
            map["referrer"] = ref
        }

        deepLink.referrerUserId?.let { refId ->
            map["referrerUserId"] = refId
        }

        val json = SelfDescribingJson(DEEP_LINK_SCHEMA, map)
        tracker.track(
                SelfDescribing.builder()
                        .eventData(json)
                        .customContext(buildCustomContexts())
                        .build()
        )
    }

    /**
     * The category, action and label fields go straight into a Structured event, with no schema.
     */
    fun trackEvent(event: Event) {
        tracker.track(
                Structured.builder()
                        .category(event.category)
                        .action(event.action)
                        .label(event.label)
                        .customContext(buildCustomContexts())
                        .build()
        )
    }

    /**
     * notificationId, title and body keys are always present even when their values are null;
     * launchUrl is added only when non-null.
     */
    fun trackPushNotification(notificationId: String?, title: String?, body: String?, launchUrl: String?) {
        val map = mutableMapOf("notificationId" to notificationId, "title" to title, "body" to body)

        launchUrl?.let { url ->
            map["launchUrl"] = url
        }

        val json = SelfDescribingJson(PUSH_SCHEMA, map)
        tracker.track(
                SelfDescribing.builder()
                        .eventData(json)
                        .customContext(buildCustomContexts())
                        .build()
        )
    }

    fun trackScreenTiming(screen: Screen, duration: Int) {
        // Formats startTime in UTC with milliseconds, so a start at 14:05:09.004 UTC ends in
        // T14:05:09.004Z.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(screen.startTime)
        // Typed Any so the Int duration can sit beside strings; the optional content fields are
        // added below only when non-null.
        val map = mutableMapOf<String, Any>("name" to screen.name, "duration" to duration, "startTime" to date)

        screen.contentId?.let {
            map["contentId"] = it
        }

        screen.contentDescription?.let {
            map["contentDescription"] = it
        }

        val json = SelfDescribingJson(APP_TIMINGS_SCHEMA, map)
        tracker.track(
                SelfDescribing.builder()
                        .eventData(json)
                        .customContext(buildCustomContexts())
                        .build()
        )
    }

    /**
     * Always sends name and url; contentId and contentDescription are added only when non-null, as
     * in trackScreenTiming but without timing fields.
     */
    fun trackWebLink(webLink: WebLink) {
        val map = mutableMapOf("name" to webLink.screen.name, "url" to webLink.url)

        webLink.screen.contentId?.let {
            map["contentId"] = it
        }

        webLink.screen.contentDescription?.let {
            map["contentDescription"] = it
        }

        val json = SelfDescribingJson(WEB_LINK_SCHEMA, map)
        tracker.track(
                SelfDescribing.builder()
                        .eventData(json)
                        .customContext(buildCustomContexts())
                        .build()
        )
    }
}
