/*
 * Auth error for an account that is already verified, carrying errorMessage.
 */
package com.cysanix.fs2.auth

internal class AccountAlreadyVerifiedException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
