/*
 * Holds one CMS article with its media, tags, categories, content blocks and access rules. Only
 * id, blocked and auth cannot be null.
 */
package com.cysanix.cms.core.model

class CmsArticle(
        val id: String,
        val version: Int?,
        val language: String?,
        val clientId: String?,
        val publishDate: String?,
        val heroMedia: HeroMedia?,
        val tags: List<String>?,
        val categories: List<CmsCategory>?,
        val displayCategory: CmsCategory?,
        val source: CmsSource?,
        val url: String?,
        val previewUrl: String?,
        val content: List<CmsContent>?,
        val blocked: Boolean,
        val linkedIds: List<CmsLinkedIds>?,
        val auth: Auth
) {
        /**
         * Not set by the constructor, so reading it before any assignment throws
         * UninitializedPropertyAccessException.
         */
        lateinit var localisedCategory : String
}
