/*
 * Thrown when a 400 response carries the error code email_used.
 */
package com.cysanix.fs2.auth

class EmailAlreadyUsedException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
