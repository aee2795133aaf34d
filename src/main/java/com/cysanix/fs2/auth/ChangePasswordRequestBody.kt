/*
 * Serializable request body with mutable old and new password fields.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequestBody(
    var oldPassword: String,
    var newPassword: String
)
