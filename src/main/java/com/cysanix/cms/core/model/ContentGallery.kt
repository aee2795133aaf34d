/*
 * Keeps only a content block's id and children, and fromContent builds it from a CmsContent.
 */
package com.cysanix.cms.core.model

class ContentGallery(
    val id: String?,
    val children: List<CmsContent>?
) {
    companion object {
        fun fromContent(content: CmsContent): ContentGallery {
            return ContentGallery(content.id, content.children)
        }
    }
}
