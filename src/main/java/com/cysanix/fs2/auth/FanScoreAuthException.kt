/*
 * Base of all mapped errors; Exception gets no message, so the text lives only in errorMessage.
 */
package com.cysanix.fs2.auth

abstract class FanScoreAuthException(open val errorMessage: String) : Exception()
