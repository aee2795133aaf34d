package com.cysanix.fs2.auth

/**
 * Auth error for rejected client credentials, carrying errorMessage.
 */
internal class BadClientCredentialsException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
