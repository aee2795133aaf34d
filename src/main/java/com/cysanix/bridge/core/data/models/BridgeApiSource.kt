/*
 * Serializable data holder that implements the domain BridgeSource contract; each property is
 * nullable, so null is accepted for any of them.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSource
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiSource(
    override val text: String?,
    override val sourceSystem: String?,
    override val sourceSystemId: String?,
    override val overwriteEnabled: Boolean?
) : BridgeSource
