/*
 * Image content item with its URL and link; tags default to empty.
 */
package com.cysanix.bridge.promoblocks.core.data.model

data class CampaignImageItem(
    override val id: String?,
    override val tags: List<String> = emptyList(),
    val imageUrl: String?,
    val link: String?
) : CampaignContentItem(id, tags)
