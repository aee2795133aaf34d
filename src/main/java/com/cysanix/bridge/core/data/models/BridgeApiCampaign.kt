/*
 * Holds one campaign as read from the API and exposes it through BridgeCampaign. The metadata sits
 * under the key "campaign", and campaignCodes defaults to an empty list.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCampaign
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = BridgeApiCampaignTransformingSerializer::class)
public data class BridgeApiCampaign(
    override val contentBlock: BridgeApiContentBlock,
    @SerialName("campaign")
    override val campaignMetadata: BridgeApiCampaignMetadata,
    override val rulesetId: String?,
    override val rulesetName: String?,
    override val campaignCodes: List<String> = emptyList()
) : BridgeCampaign
