/*
 * Contract for looking up articles by id and tracking the currently selected article and gallery.
 */
package com.cysanix.cms.core.article

import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery

interface CmsArticleDataSource {

    fun getArticle(articleId: String): CmsArticle?

    var currentArticle: CmsArticle?

    var currentGallery: ContentGallery?
}
