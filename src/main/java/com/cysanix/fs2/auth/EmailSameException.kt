/*
 * Thrown when a 400 response carries the error code email_same.
 */
package com.cysanix.fs2.auth

class EmailSameException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
