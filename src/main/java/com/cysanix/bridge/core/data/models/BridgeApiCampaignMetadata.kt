/*
 * Carries a campaign's metadata for BridgeCampaignMetadata. Only id is required and non-null,
 * validTo, publishDate and description are nullable, the three lists default to empty, and
 * trackingEnabled defaults to false.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaignMetadata
import kotlinx.serialization.Serializable

@Serializable
data class BridgeApiCampaignMetadata(
    override val id: String,
    override val validTo: String?,
    override val publishDate: String?,
    override val tags: List<String> = emptyList(),
    override val categories: List<BridgeApiCategory> = emptyList(),
    override val description: String?,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val trackingEnabled: Boolean = false
) : BridgeCampaignMetadata
