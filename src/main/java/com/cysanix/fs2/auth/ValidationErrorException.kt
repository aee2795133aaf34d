/*
 * Subclass of FanScoreAuthException, overriding errorMessage and passing it up unchanged.
 */
package com.cysanix.fs2.auth

class ValidationErrorException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
