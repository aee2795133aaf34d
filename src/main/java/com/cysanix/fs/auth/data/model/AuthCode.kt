/*
 * Wraps one code string; as a data class it compares by value.
 */
package com.cysanix.fs.auth.data.model

data class AuthCode(val code: String)
