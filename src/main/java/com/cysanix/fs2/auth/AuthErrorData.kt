/*
 * Serializable error data whose clients string map defaults to null.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthErrorData(var clients: Map<String, String>? = null)
