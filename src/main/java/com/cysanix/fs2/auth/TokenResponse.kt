/*
 * Serializable token payload whose snake_case JSON keys map to camelCase properties through
 * SerialName; every field lacks a default, so decoding fails if one is missing.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    @SerialName("access_token")
    var accessToken: String,
    @SerialName("token_type")
    var tokenType: String,
    @SerialName("refresh_token")
    var refreshToken: String,
    @SerialName("expires_in")
    var expiresIn: Int,
    var scope: String,
    var jti: String
)
