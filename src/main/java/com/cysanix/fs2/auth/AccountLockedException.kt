/*
 * Auth error for a locked account, carrying errorMessage.
 */
package com.cysanix.fs2.auth

internal class AccountLockedException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
