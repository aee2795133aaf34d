/*
 * Holds an optional map of client strings, which defaults to null.
 */
package com.cysanix.fs.auth.data.model

data class AuthErrorData(var clients: Map<String, String>? = null)
