package com.cysanix.bridge.promoblocks.core.data.model

/**
 * A campaign's content as the mapper hands it on; each content type is a subclass.
 */
abstract class CampaignContentItem(open val id: String?, open val tags: List<String>)
