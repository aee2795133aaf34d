/*
 * FanScoreAuthException subclass; the overridden errorMessage also goes to the base constructor.
 */
package com.cysanix.fs2.auth

class UserNotFoundException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
