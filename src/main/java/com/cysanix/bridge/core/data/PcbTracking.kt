package com.cysanix.bridge.core.data

import com.cysanix.analytics.core.domain.models.PCBAnalyticsEvent
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgePlacement

// Until app/ui/compose/BridgeUiUtils.kt builds with its campaignToAnalyticsEvent / placementToAnalyticsEvent
// (from its piece .8): the same two mappings, only tracked campaigns give an event. Then this file goes.
internal fun campaignToAnalyticsEvent(campaign: BridgeCampaign): PCBAnalyticsEvent? =
    if (!campaign.campaignMetadata.trackingEnabled) null else PCBAnalyticsEvent(campaign.campaignMetadata.id, campaign.campaignCodes,
        campaign.contentBlock.contentType?.name, campaign.rulesetId, campaign.rulesetName, null)

internal fun placementToAnalyticsEvent(placement: BridgePlacement): PCBAnalyticsEvent? =
    placement.campaign?.let { campaignToAnalyticsEvent(it)?.copy(placementId = placement.id) }
