// The Bridge campaign and placement event mappings under the names the repository imports (BridgeUiUtils' members).
package pcb

import app.ui.compose.BridgeUiUtils
import com.cysanix.bridge.core.domain.models.BridgeCampaign
import com.cysanix.bridge.core.domain.models.BridgePlacement

fun campaignToAnalyticsEvent(campaign: BridgeCampaign) = BridgeUiUtils.campaignToAnalyticsEvent(campaign)
fun placementToAnalyticsEvent(placement: BridgePlacement) = BridgeUiUtils.placementToAnalyticsEvent(placement)
