package config

/** Keys of the push notification payload. */
object NotificationConfig {
    /** The key of a legacy deep link, routed to the action registered under its value. */
    const val legacyDeeplinkKey = "legacy_deeplink"
}
