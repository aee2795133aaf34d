/*
 * Serializable data holder that implements the domain BridgeSponsor contract, with nullable text,
 * image URL and link URL.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSponsor
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiSponsor(
    override val text: String?,
    override val imageUrl: String?,
    override val linkUrl: String?
) : BridgeSponsor
