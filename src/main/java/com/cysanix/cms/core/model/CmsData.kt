/*
 * Carries an optional article list, a category map keyed by string, and a single article.
 */
package com.cysanix.cms.core.model

class CmsData(
    val articles: List<CmsArticle>?,
    val categories: Map<String, CmsLocalisedCategory>?,
    val article: CmsArticle?
)
