/*
 * Raw campaign content entry; all fields are nullable, so mapping tolerates missing values.
 */
package com.cysanix.bridge.promoblocks.core.data.model

class CampaignContentApi(
    val contentType: ContentType?,
    val content: String?,
    val image: String?,
    val link: String?,
    val title: String?,
    val campaign: CampaignApi?
)
