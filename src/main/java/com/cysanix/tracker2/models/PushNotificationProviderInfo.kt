/*
 * Data class pairing a user id with a push notification provider name.
 */
package com.cysanix.tracker2.models

data class PushNotificationProviderInfo(
    val userId: String,
    val provider: String
)
