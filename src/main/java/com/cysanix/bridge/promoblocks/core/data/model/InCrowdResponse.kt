/*
 * Generic response envelope pairing a status string with typed data.
 */
package com.cysanix.bridge.promoblocks.core.data.model

class InCrowdResponse<out T>(
    val status: String,
    val data: T
)
