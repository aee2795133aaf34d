/*
 * Looks up articles in the shared CmsDataHolder singleton and mirrors each assignment of the
 * current article and gallery into it.
 */
package com.cysanix.cms.core.article

import com.cysanix.cms.core.common.CmsDataHolder
import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery

class CmsArticleRepository : CmsArticleDataSource {

    override fun getArticle(articleId: String): CmsArticle? {
        return CmsDataHolder.getArticleById(articleId)
    }

    /**
     * The getter reads only the local field, so a value written straight into CmsDataHolder is not
     * seen here.
     */
    override var currentArticle: CmsArticle? = null
        set(value) {
            field = value
            CmsDataHolder.currentArticle = value
        }

    override var currentGallery: ContentGallery? = null
        set(value) {
            field = value
            CmsDataHolder.currentGallery = value
        }
}
