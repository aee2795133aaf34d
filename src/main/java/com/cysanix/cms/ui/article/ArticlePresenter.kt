/*
 * Drives the article screen from one synchronous repository read: loadArticle sets up the view,
 * caches the article and adds hero and body views in turn. The cached article is the only state;
 * onShareClicked reads it and clear drops it, so sharing works only after a load and before clear.
 */
package com.cysanix.cms.ui.article

import android.text.format.DateUtils
import com.cysanix.cms.core.article.CmsArticleDataSource
import com.cysanix.cms.core.model.CMSContentType
import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.core.model.ContentText
import com.cysanix.cms.core.model.ContentVideo
import com.incrowd.icutils.utils.toDateTime
import java.util.Date

/**
 * Reads the article the CMS core holds under the id and hands the view its title, age, hero media
 * and content blocks, in the article's order. Share sends the article's link.
 */
class ArticlePresenter(private val view: BarView, private val repository: CmsArticleDataSource) : BarPresenter {
    /**
     * Null until loadArticle runs, after clear, or when the repository has no article for the id.
     */
    private var article: CmsArticle? = null

    override fun loadArticle(articleId: String) {
        view.setupToolbar()
        val article = repository.getArticle(articleId)
        this.article = article
        // Tracking runs even for a missing article, so the view receives null then.
        view.trackArticle(article)
        // The share button shows only for a found article with a url; a null article hides it.
        view.setFabVisibility(article?.url != null)
        // Toolbar setup, tracking and button visibility have already happened, so a missing
        // article still gets them.
        if (article == null) return
        // The title comes from the hero media, or is empty without one.
        view.setTitle(article.heroMedia?.title ?: "")
        // The same date is passed to every video view below; it is null when publishDate is null.
        val date = article.publishDate?.toDateTime()
        date?.let {
            // Minute resolution against the current time: a publish time 90 minutes earlier reads
            // as "1 hour ago".
            view.setDate(DateUtils.getRelativeTimeSpanString(it.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString())
        }
        article.heroMedia?.content?.let { hero ->
            when (hero.contentType) {
                // An image hero without an image link adds nothing; other hero types add nothing
                // either.
                CMSContentType.IMAGE -> hero.image?.let { view.addHeroImage(it) }
                CMSContentType.VIDEO -> view.addHeroVideo(ContentVideo.fromContent(hero), date)
                else -> {}
            }
        }
        article.content?.forEach { block ->
            when (block.contentType) {
                CMSContentType.TEXT -> view.addText(ContentText.fromContent(block))
                CMSContentType.IMAGE -> view.addImage(ContentImage.fromContent(block))
                CMSContentType.VIDEO -> view.addVideo(ContentVideo.fromContent(block), date)
                CMSContentType.GALLERY -> view.addGallery(ContentGallery.fromContent(block))
                // a promo block names its campaign as its source
                CMSContentType.PROMO -> block.sourceSystemId?.let { view.addCampaign(it) }
                // A block with no content type is skipped.
                null -> {}
            }
        }
    }

    override fun clear() {
        article = null
    }

    override fun onHomeClicked() {
        view.closeScreen()
    }

    override fun onShareClicked() {
        // Does nothing before a load, after clear, or when the article has no url.
        article?.url?.let { view.shareContent(it) }
    }
}
