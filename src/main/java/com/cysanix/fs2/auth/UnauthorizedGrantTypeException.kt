/*
 * Subclass of FanScoreAuthException that overrides errorMessage and forwards it to the base.
 */
package com.cysanix.fs2.auth

class UnauthorizedGrantTypeException(override val errorMessage: String) :
    FanScoreAuthException(errorMessage)
