package com.cysanix.fs2.auth

/**
 * Auth error for rejected user credentials, carrying errorMessage.
 */
internal class BadCredentialsException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
