package com.cysanix.bridge.core.domain.models

/**
 * All campaign fields are non-null, and dates are kept as plain strings.
 */
interface BridgeCampaignMetadata {
    val id: String
    val description: String
    val validTo: String
    val publishDate: String
    val tags: List<String>
    val linkedIds: List<BridgeSource>
    val categories: List<BridgeCategory>
    val trackingEnabled: Boolean
}
