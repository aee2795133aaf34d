/*
 * Calls the article presenter makes on its screen; the presenter formats values and decides which
 * content to add, and the view only shows them.
 */
package com.cysanix.cms.ui.article

import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.core.model.ContentText
import com.cysanix.cms.core.model.ContentVideo
import java.util.Date

/** The article screen as its presenter sees it: header, hero area, content column, share and close. */
interface BarView {
    /**
     * Gets a relative time string that is already formatted.
     */
    fun setDate(timeAgo: String)
    fun setTitle(title: String)
    fun setFabVisibility(visible: Boolean)
    fun setupToolbar()
    fun closeScreen()
    fun shareContent(content: String)
    fun addHeroImage(imageLink: String)
    /**
     * Receives null when the article was not found.
     */
    fun trackArticle(article: CmsArticle?)
    fun addHeroVideo(video: ContentVideo, date: Date?)
    fun addText(text: ContentText)
    fun addImage(image: ContentImage)
    fun addVideo(video: ContentVideo, date: Date?)
    fun addGallery(gallery: ContentGallery)
    fun addCampaign(campaignId: String)
}
