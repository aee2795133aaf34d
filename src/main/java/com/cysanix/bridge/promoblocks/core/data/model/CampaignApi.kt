/*
 * Campaign id and tags that the mapper copies onto content items.
 */
package com.cysanix.bridge.promoblocks.core.data.model

data class CampaignApi(
    val id: String,
    val tags: List<String>
)
