/*
 * Holds the guardian's password and the minor's new password, both required and immutable.
 */
package com.cysanix.fs.auth.data.model

data class ChangeJuniorPasswordRequest(
    val guardianPassword: String,
    val minorNewPassword: String
)
