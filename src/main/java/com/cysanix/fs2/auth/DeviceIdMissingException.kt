/*
 * Thrown when a 400 response carries the error code device_id_missing.
 */
package com.cysanix.fs2.auth

class DeviceIdMissingException(override val errorMessage: String) : FanScoreAuthException(errorMessage)
