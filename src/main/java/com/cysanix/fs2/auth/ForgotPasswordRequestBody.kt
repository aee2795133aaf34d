/*
 * kotlinx-serialized request body holding only an email address.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
data class ForgotPasswordRequestBody(val email: String)
