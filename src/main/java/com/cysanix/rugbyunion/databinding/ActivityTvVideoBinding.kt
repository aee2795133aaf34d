/*
 * Holds the TV video screen's views, found once when the binding is built, and two values the
 * screen sets. The video is kept only as a field, while a thumbnail URL also starts a Glide load
 * into the thumbnail image. The toolbar, player view and play icon are left for the screen to
 * drive.
 */
package com.cysanix.rugbyunion.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.cysanix.rugby.leinster.R
import com.cysanix.rugbyunion.data.video.tv.model.TvVideo
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.appbar.AppBarLayout

/** The views and variables of R.layout.activity_tv_video (written by hand: no data-binding processor here). */
class ActivityTvVideoBinding(val root: LinearLayout) {
    val appbar: AppBarLayout = root.findViewById<AppBarLayout>(R.id.appbar)!!
    val toolbar: Toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
    val contentView: FrameLayout = root.findViewById<FrameLayout>(R.id.contentView)!!
    val playerView: PlayerView = root.findViewById<PlayerView>(R.id.playerView)!!
    val thumbnailImage: ImageView = root.findViewById<ImageView>(R.id.thumbnailImage)!!
    val playIcon: ImageView = root.findViewById<ImageView>(R.id.playIcon)!!

    var video: TvVideo? = null
        private set
    var thumbnailUrl: String? = null
        private set

    /**
     * Only stores the video; no view changes here.
     */
    fun setVideo(video: TvVideo?) { this.video = video }

    /** Loads the thumbnail over the placeholder. */
    fun setThumbnailUrl(url: String?) {
        thumbnailUrl = url
        // Glide ties the request to thumbnailImage, so a new URL replaces the earlier load; a null
        // URL leaves the placeholder shown.
        Glide.with(thumbnailImage).load(url).placeholder(R.drawable.ic_vid_video_placeholder).into(thumbnailImage)
    }

    companion object {
        fun inflate(inflater: LayoutInflater) =
            ActivityTvVideoBinding(inflater.inflate(R.layout.activity_tv_video, null) as LinearLayout)
    }
}
