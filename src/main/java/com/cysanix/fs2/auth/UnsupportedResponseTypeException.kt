/*
 * Overrides errorMessage and hands the same string to FanScoreAuthException's constructor.
 */
package com.cysanix.fs2.auth

class UnsupportedResponseTypeException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
