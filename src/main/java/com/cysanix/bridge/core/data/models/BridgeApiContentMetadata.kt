/*
 * Serializable data-layer implementation of BridgeContentMetadata whose msDuration and isFree
 * values are both nullable.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentMetadata
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiContentMetadata(
    override val msDuration: Long?,
    override val isFree: Boolean?,
) : BridgeContentMetadata
