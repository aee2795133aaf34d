/*
 * Holds one article text block; fromContent copies id, body and HTML flag from a CmsContent.
 */
package com.cysanix.cms.core.model

class ContentText(val id: String?, val content: String?, val isHtml: Boolean = false) {
    companion object {
        fun fromContent(content: CmsContent): ContentText {
            return ContentText(content.id, content.content, content.isHtml)
        }
    }
}
