/*
 * Holds the tokens returned by the social login endpoint.
 */
package com.cysanix.fs2.auth.social

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class SocialLoginResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("token_type") val tokenType: String,
    @SerialName("refresh_token") val refreshToken: String,
)
