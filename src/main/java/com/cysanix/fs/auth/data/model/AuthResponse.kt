/*
 * Carries a required status string and an optional data string that defaults to null.
 */
package com.cysanix.fs.auth.data.model

data class AuthResponse(var status: String, var data: String? = null)
