/*
 * FanScoreAuthException subclass that forwards its overridden errorMessage to the parent
 * constructor.
 */
package com.cysanix.fs2.auth

class WrongClientForRefreshTokenException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
