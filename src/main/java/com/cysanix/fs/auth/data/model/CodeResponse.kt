/*
 * Pairs a status string with an AuthCode, so the code sits one level down.
 */
package com.cysanix.fs.auth.data.model

data class CodeResponse(val status: String, val data: AuthCode)
