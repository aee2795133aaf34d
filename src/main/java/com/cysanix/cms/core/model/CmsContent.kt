/*
 * Describes one content block, which can nest further blocks through children. Countries is the
 * only list that cannot be null, and isHtml defaults to false.
 */
package com.cysanix.cms.core.model

class CmsContent(
        val id: String?,
        val title: String?,
        val text: String?,
        val contentType: CMSContentType?,
        val content: String?,
        val image: String?,
        val link: String?,
        val children: List<CmsContent>?,
        val imageThumbnail: String?,
        val videoThumbnail: String?,
        val countries: List<String>,
        val isWhiteList: Boolean?,
        val sourceSystem: String?,
        val sourceSystemId: String?,
        val isHtml: Boolean = false,
        val metadata: HeroMediaMetadata? = null
)
