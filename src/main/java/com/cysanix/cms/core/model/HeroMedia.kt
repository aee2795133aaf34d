/*
 * Groups an article's lead content with its title, summary, link and image fields.
 */
package com.cysanix.cms.core.model

class HeroMedia(
    val content: CmsContent?,
    val contentType: String?,
    val title: String?,
    val summary: String?,
    val link: String?,
    val image: String?,
    val imageThumbnail: String?
)
