/*
 * Thrown when a 400 response carries access_token_expired.
 */
package com.cysanix.fs2.auth

class ExpiredAccessTokenException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
