/*
 * Describes one video block of an article, built from a CmsContent by fromContent, which copies
 * its fields and maps the raw link and thumbnail onto videoLink and thumbnail.
 */
package com.cysanix.cms.core.model

class ContentVideo(
    val id: String?,
    val isWhiteList: Boolean?,
    val countries: List<String>?,
    val sourceSystem: ContentVideoSource?,
    val sourceSystemId: String?,
    val videoLink: String?,
    val thumbnail: String?,
    val content: String?,
    val title: String?
) {
    companion object {
        fun fromContent(content: CmsContent): ContentVideo {
            return ContentVideo(
                content.id,
                content.isWhiteList,
                content.countries,
                content.sourceSystem?.let { ContentVideoSource.valueOf(it) },
                content.sourceSystemId,
                content.link,
                content.videoThumbnail,
                content.content,
                content.title
            )
        }
    }
}
