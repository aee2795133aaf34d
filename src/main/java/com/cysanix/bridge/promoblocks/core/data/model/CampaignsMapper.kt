/*
 * Converts raw campaign content into display items, keeping only IMAGE entries and turning every
 * other or null content type into null.
 */
package com.cysanix.bridge.promoblocks.core.data.model

class CampaignsMapper {

    fun mapCampaignContent(campaign: CampaignContentApi, tags: List<String> = emptyList()): CampaignContentItem? {
        val id = campaign.campaign?.id
        // Explicit tags win unless empty; otherwise the campaign's own tags are used, then an
        // empty list when the campaign is null.
        val contentTags = tags.takeUnless { it.isEmpty() } ?: campaign.campaign?.tags ?: emptyList()
        return when (campaign.contentType) {
            ContentType.IMAGE ->
                CampaignImageItem(
                    id = id,
                    tags = contentTags,
                    imageUrl = campaign.image,
                    link = campaign.link
                )
            else -> null
        }
    }

    fun mapCampaignsContent(campaigns: List<CampaignContentApi>, groupByTag: Boolean): List<CampaignContentItem> {
        val items = mutableListOf<CampaignContentItem>()
        campaigns.forEach { campaign ->
            if (groupByTag) {
                // One item per tag, each with only that tag: tags [a, b] give two items sharing
                // one id; a null campaign gives none.
                val tagItems = campaign.campaign?.tags
                    ?.map { mapCampaignContent(campaign, listOf(it)) } ?: emptyList()
                items.addAll(tagItems.filterNotNull())
            } else {
                val tags = campaign.campaign?.tags ?: emptyList()
                mapCampaignContent(campaign, tags)?.let { items.add(it) }
            }
        }
        return items
    }
}
