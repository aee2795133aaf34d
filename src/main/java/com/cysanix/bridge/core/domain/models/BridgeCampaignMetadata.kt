/*
 * Declares read-only campaign metadata; only id, the three lists and trackingEnabled are non-null.
 */
package com.cysanix.bridge.core.domain.models

/**
 * Dates are kept as plain strings.
 */
interface BridgeCampaignMetadata {
    val id: String
    val description: String?
    val validTo: String?
    val publishDate: String?
    val tags: List<String>
    val linkedIds: List<BridgeSource>
    val categories: List<BridgeCategory>
    val trackingEnabled: Boolean
}
