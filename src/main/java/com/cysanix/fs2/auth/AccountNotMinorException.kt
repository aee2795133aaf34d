/*
 * Auth error for an account that is not a minor, carrying errorMessage.
 */
package com.cysanix.fs2.auth

internal class AccountNotMinorException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
