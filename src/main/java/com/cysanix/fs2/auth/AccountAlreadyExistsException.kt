/*
 * Auth error for an account that already exists, carrying errorMessage.
 */
package com.cysanix.fs2.auth

internal class AccountAlreadyExistsException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
