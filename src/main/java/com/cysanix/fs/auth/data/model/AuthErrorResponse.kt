/*
 * Pairs optional error data with an optional message, both null by default.
 */
package com.cysanix.fs.auth.data.model

data class AuthErrorResponse(var data: AuthErrorData? = null, var message: String? = null)
