package com.cysanix.cms.ui.article

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import coil.Coil
import coil.request.ImageRequest
import com.cysanix.bridge.promoblocks.core.data.model.CampaignContentItem
import com.cysanix.bridge.promoblocks.core.data.model.CampaignImageItem
import com.cysanix.cms.core.ICCmsCore
import com.cysanix.cms.core.model.ContentGallery
import com.cysanix.cms.core.model.ContentImage
import com.cysanix.cms.core.model.ContentText
import com.cysanix.cms.core.model.ContentVideo
import com.cysanix.cms.core.model.ContentVideoSource
import com.cysanix.cms.ui.gallery.list.GalleryListActivity
import shared.modules.cms.ui.video.VideoInteractors
import java.util.Date

/** Builds the views of the article's content column; images load from their links. */
object ArticleViewFactory {

    /** Loads a campaign and hands it to the callback once it is there. */
    interface CampaignLoader {
        fun loadCampaign(campaignId: String, callback: (CampaignContentItem) -> Unit)
    }

    fun loadImage(imageLink: String?, imageView: ImageView) {
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(imageLink).target(imageView).build())
    }

    /** Null for a block without text; HTML blocks are shown formatted. */
    fun createTextView(context: Context, text: ContentText): TextView? {
        val content = text.content?.takeIf { it.isNotBlank() } ?: return null
        return TextView(context).apply {
            this.text = if (text.isHtml) HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT).trim() else content
        }
    }

    /** Null for a block without an image. */
    fun createImageView(context: Context, image: ContentImage): ImageView? {
        val link = image.image ?: return null
        return ImageView(context).apply {
            adjustViewBounds = true
            contentDescription = image.title
            loadImage(link, this)
        }
    }

    /** The video's thumbnail, which plays it through its source's interactor; null for a source without one. */
    fun createVideoView(context: Context, activity: Activity, video: ContentVideo, date: Date?): View? {
        val interactor = when (video.sourceSystem) {
            ContentVideoSource.YOUTUBE -> VideoInteractors.youTubeInteractor(activity)
            ContentVideoSource.STREAM -> VideoInteractors.streamInteractor(activity)
            ContentVideoSource.BRIGHTCOVE -> VideoInteractors.brightcoveInteractor(activity)
            ContentVideoSource.NEULION -> VideoInteractors.neulionInteractor()
            else -> return null
        }
        return ImageView(context).apply {
            adjustViewBounds = true
            contentDescription = video.title
            loadImage(video.thumbnail, this)
            setOnClickListener { interactor.play(activity, video.sourceSystemId, video.videoLink) }
        }
    }

    /** The gallery's first image, which opens the gallery list. */
    fun createGalleryView(context: Context, activity: Activity, gallery: ContentGallery): View {
        return ImageView(context).apply {
            adjustViewBounds = true
            gallery.children?.firstOrNull()?.let { loadImage(it.imageThumbnail ?: it.image, this) }
            setOnClickListener {
                ICCmsCore.articleRepository.currentGallery = gallery
                activity.startActivity(Intent(activity, GalleryListActivity::class.java))
            }
        }
    }

    /** Empty until the campaign has loaded; an image campaign then shows its image and opens its link. */
    fun createCampaignView(context: Context, campaignId: String, loader: CampaignLoader): View {
        val view = ImageView(context).apply { adjustViewBounds = true }
        loader.loadCampaign(campaignId) { campaign ->
            if (campaign is CampaignImageItem) {
                view.contentDescription = campaign.imageUrl
                loadImage(campaign.imageUrl, view)
                campaign.link?.let { link ->
                    view.setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
                }
            }
        }
        return view
    }
}
