/*
 * Serializable request body carrying an email string and a password string.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestBody(
    val email: String,
    val password: String
)
