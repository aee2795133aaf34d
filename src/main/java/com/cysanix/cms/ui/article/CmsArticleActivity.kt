/*
 * Shows one CMS article: the id, language and token travel in intent extras built by createIntent,
 * and the presenter loads the article and fills the screen through the BarView callbacks. Hero
 * media goes into the ratio-constrained hero layout, while text, images, videos, galleries and
 * campaign blocks are appended in call order to the content column. Campaign blocks fetch their
 * data on an IO thread and deliver it on the main thread. Every campaign subscription is held in
 * one CompositeDisposable, which onDestroy disposes after clearing the presenter.
 */
package com.cysanix.cms.ui.article

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cysanix.bridge.promoblocks.core.data.model.CampaignContentItem
import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.core.model.CmsArticle
import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.core.model.ContentText
import com.cysanix.cms.core.model.ContentVideo
import com.cysanix.cms.core.model.ContentVideoSource
import com.cysanix.tracker.core.client.Tracker
import com.cysanix.tracker.core.events.ScreenInfo
import com.cysanix.tracker.core.events.ScreenViewEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import shared.modules.cms.ui.R
import shared.modules.cms.ui.hero.BrightcoveHeroVideoView
import shared.modules.cms.ui.hero.NeulionHeroVideoView
import shared.modules.cms.ui.hero.StreamHeroVideoView
import shared.modules.cms.ui.hero.YouTubeHeroVideoView
import shared.modules.cms.ui.video.VideoInteractors
import shared.modules.promo.blocks.core.api.ICPromoBlocks

import timber.log.Timber

import java.util.Date

class CmsArticleActivity : AppCompatActivity(), BarView {
    /**
     * Nullable until initViews runs, so a campaign load before then reaches the throw in
     * getCampaignListener.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Built lazily on first use, which happens in initViews after the layout is inflated.
     */
    private val presenter: BarPresenter by lazy {
        ArticlePresenter(this, ICCmsCore.articleRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter first, then disposes pending campaign loads so no callback reaches
        // a destroyed view.
        presenter.clear()
        disposables?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar Up arrow is passed to the presenter, and the super result is still returned.
        if (item.itemId == android.R.id.home) {
            presenter.onHomeClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initViews() {
        disposables = CompositeDisposable()

        // The layout must exist before loadArticle, so view callbacks from the presenter can find
        // their views.
        setContentView(R.layout.ic_cms__article_activity)

        // A missing id extra throws NullPointerException here, so the activity must be started
        // with an intent from createIntent.
        presenter.loadArticle(intent.extras?.getString(ARTICLE_ID_EXTRA)!!)

        findViewById<FloatingActionButton>(R.id.ic_cms__fab)?.setOnClickListener {
            presenter.onShareClicked()
        }

    }

    override fun setDate(timeAgo: String) {
        findViewById<TextView>(R.id.ic_cms__articleDate)?.text = timeAgo
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.ic_cms__articleTitle)?.text = title
    }

    override fun setFabVisibility(visible: Boolean) {
        // Unlike the other setters, this throws if the layout has no FAB.
        findViewById<FloatingActionButton>(R.id.ic_cms__fab)!!.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.ic_cms__toolbar)
        setSupportActionBar(toolbar)
        // Shows the Up arrow but hides the toolbar title, because the title is shown in its own
        // TextView.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    override fun closeScreen() {
        finish()
    }

    override fun shareContent(content: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        val title = getString(R.string.ic_cms__share_intent_title)
        startActivity(Intent.createChooser(shareIntent, title))
    }

    override fun addHeroImage(imageLink: String) {
        // The view is created in code and appended to the hero layout, so each call adds another
        // image.
        val imageView = ImageView(this, null, 0, R.style.BaseCmsArticleHeroImageStyle)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        // with width:height ratio 16:9
        params.dimensionRatio = "H,16:9"
        ArticleViewFactory.loadImage(imageLink, imageView)
        // Index -1 appends the view after the hero layout's existing children.
        findViewById<ConstraintLayout>(R.id.ic_cms__heroLayout)!!.addView(imageView, -1, params)
    }

    override fun trackArticle(article: CmsArticle?) {
        // A null article is ignored, and no screen view is tracked.
        article?.let {
            Tracker.getInstance().track(
                ScreenViewEvent(
                    ScreenInfo(
                        screenName = "News Article",
                        screenID = article.id,
                        lookupID = article.heroMedia?.title
                    )
                )
            )
        }
    }

    override fun addHeroVideo(video: ContentVideo, date: Date?) {
        // The width fills the parent and the height comes from the 16:9 ratio; for example, a 1080
        // px width gives a height of about 607 px.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        )
        // with height: 0 and ratio H, 16:9
        params.dimensionRatio = "H,16:9"

        val heroLayout = findViewById<ConstraintLayout>(R.id.ic_cms__heroLayout)!!
        // Only STREAM and BRIGHTCOVE views get a publish date, which falls back to the current
        // time when absent; MEDIA or a null source gives no view, and nothing is added.
        val videoView = when (video.sourceSystem) {
            ContentVideoSource.YOUTUBE -> YouTubeHeroVideoView(
                context = this,
                video = video,
                interactor = VideoInteractors.youTubeInteractor(this)
            )

            ContentVideoSource.STREAM -> StreamHeroVideoView(
                context = this,
                video = video, publishDate = date ?: Date(),
                interactor = VideoInteractors.streamInteractor(this)
            )
            ContentVideoSource.BRIGHTCOVE -> BrightcoveHeroVideoView(
                context = this,
                video = video, publishDate = date ?: Date(),
                interactor = VideoInteractors.brightcoveInteractor(this)
            )
            ContentVideoSource.NEULION -> NeulionHeroVideoView(
                context = this,
                videoId = video.sourceSystemId ?: "",
                interactor = VideoInteractors.neulionInteractor()
            )
            else -> null
        }
        videoView?.let {
            heroLayout.addView(it, -1, params)
        }
    }


    override fun addText(text: ContentText) {
        // The factory may return null, and then the block is skipped; the same holds for images
        // and videos below.
        val textView = ArticleViewFactory.createTextView(this, text)
        textView?.let {
            findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.addView(it)
        }
    }

    override fun addImage(image: ContentImage) {
        val imageView = ArticleViewFactory.createImageView(this, image)
        imageView?.let {
            findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.addView(it)
        }
    }

    override fun addVideo(video: ContentVideo, date: Date?) {
        val videoView = ArticleViewFactory.createVideoView(this, this, video, date)
        videoView?.let {
            findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.addView(it)
        }
    }

    override fun addGallery(gallery: ContentGallery) {
        // Gallery and campaign views are added without a null check.
        val galleryView = ArticleViewFactory.createGalleryView(this, this, gallery)
        findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.addView(galleryView)
    }

    override fun addCampaign(campaignId: String) {
        // The factory receives a loader instead of data, so each campaign block fetches its own
        // content through getCampaignListener.
        val campaignView = ArticleViewFactory.createCampaignView(this, campaignId, getCampaignListener())
        findViewById<LinearLayout>(R.id.ic_cms__content_area)!!.addView(campaignView)
    }

    private fun getCampaignListener(): ArticleViewFactory.CampaignLoader {
        return object : ArticleViewFactory.CampaignLoader {
            override fun loadCampaign(campaignId: String, callback: (CampaignContentItem) -> Unit) {
                // The language and token extras may be null, and they are passed on as they are.
                val campaign = ICPromoBlocks.campaignsRepository
                    .getCampaignContent(
                        campaignId,
                        intent.getStringExtra(ARTICLE_LANGUAGE_EXTRA),
                        intent.getStringExtra(ARTICLE_AUTH_TOKEN_EXTRA)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // Errors are only logged, and the callback is never called, so a failed campaign
                // block gets no content from this loader.
                val disposable = campaign
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = { callback(it) }
                    )
                // Once disposables is disposed in onDestroy, add disposes each new subscription at
                // once; the throw happens only when initViews has not run yet.
                disposables?.add(disposable)
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }

    companion object {
        const val ARTICLE_ID_EXTRA = "ARTICLE_ID_EXTRA"
        const val ARTICLE_LANGUAGE_EXTRA = "ARTICLE_LANGUAGE_EXTRA"
        const val ARTICLE_AUTH_TOKEN_EXTRA = "ARTICLE_AUTH_TOKEN_EXTRA"

        /**
         * Sets all three extras the activity reads; language and authToken may be null and are
         * then stored as null extras.
         */
        fun createIntent(
            context: Context,
            articleId: String,
            language: String?,
            authToken: String?
        ): Intent {
            val intent = Intent(context, CmsArticleActivity::class.java)
            intent.putExtra(ARTICLE_ID_EXTRA, articleId)
            intent.putExtra(ARTICLE_LANGUAGE_EXTRA, language)
            intent.putExtra(ARTICLE_AUTH_TOKEN_EXTRA, authToken)
            return intent
        }
    }
}
