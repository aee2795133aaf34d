/*
 * Process-wide mutable store of the selected article, gallery and loaded articles; lookup returns
 * the first id match, or null.
 */
package com.cysanix.cms.core.common

import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery

object CmsDataHolder {

    var currentArticle: CmsArticle? = null

    var currentGallery: ContentGallery? = null

    var articles: MutableList<CmsArticle?>? = ArrayList()

    fun getArticleById(id: String?): CmsArticle? {
        return articles?.firstOrNull { it?.id == id }
    }
}
