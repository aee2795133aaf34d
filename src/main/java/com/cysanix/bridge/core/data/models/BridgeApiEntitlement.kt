/*
 * Serializable entitlement record with a required id and a name that may be null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeEntitlement
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiEntitlement(
    override val id: String,
    override val name: String?
) : BridgeEntitlement
