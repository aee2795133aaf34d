/*
 * Fields sent as the JSON request body of the social login POST.
 */
package com.cysanix.fs2.auth.social

import kotlinx.serialization.Serializable

@Serializable
data class SocialLoginPayload(
    val providerName: String,
    val providerToken: String,
    val clientId: String,
    val deviceId: String,
)
