/*
 * Serializable payload that carries only the identifier of one chosen poll answer.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiPollAnswer(
    val answerId: String
)
