/*
 * Pairs a placement id and optional name with one required campaign.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePlacement {
    val id: String
    val name: String?
    val campaign: BridgeCampaign
}
