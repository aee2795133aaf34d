/*
 * Serializable auth error body whose data and message may both be absent.
 */
package com.cysanix.fs2.auth

import kotlinx.serialization.Serializable

@Serializable
internal data class AuthErrorResponse(var data: AuthErrorData? = null, var message: String? = null)
