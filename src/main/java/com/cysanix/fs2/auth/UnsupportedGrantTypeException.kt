/*
 * FanScoreAuthException subclass whose constructor passes its overridden errorMessage to the
 * parent.
 */
package com.cysanix.fs2.auth

class UnsupportedGrantTypeException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
