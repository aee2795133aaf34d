/*
 * Binds one Video to a row view, filling whichever of the title, description, thumbnail, date,
 * category, duration, premium tint and play button views the inflated layout contains. Views are
 * looked up by id on each bind, and most setters skip views the layout lacks, so one holder class
 * serves every card layout. A tap on the play icon asks the VideoCollection to play the video,
 * while a tap elsewhere on the row opens its details. A width fraction fixed at construction can
 * narrow the row relative to the screen width.
 */
package com.cysanix.video.ui.common

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.incrowd.icutils.utils.format
import com.incrowd.icutils.utils.formatDuration
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R

import compat.core.content.ColorResolver

import java.util.Date

class VideoViewHolder(val view: View, private val collection: VideoCollection, private var itemWidthPercentageInHorizontalScroll: Double = 1.0): RecyclerView.ViewHolder(view) {

    /**
     * Requires the given context to be an Activity, as the display metrics are read through its
     * window manager.
     */
    private fun getScreenWidth(context: Context?): Int {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        return displayMetrics.widthPixels
    }

    private fun setCategory(displayTag: String) = with(view) {
        findViewById<TextView>(R.id.vid_card_category)?.text = displayTag
    }

    private fun setDate(date: Date?) = with(view) {
        // A null date clears the text, so a recycled row does not keep the previous video's date.
        findViewById<TextView>(R.id.vid_card_date)?.text = date?.let { it.format("EEE d/M") } ?: ""
    }

    private fun setDescription(video: Video) = with(view) {

        val includeTeaser = context.resources.getBoolean(R.bool.ic_vid_include_teaser)
        findViewById<TextView>(R.id.vid_description_tv)?.apply {
            // The teaser shows only when the resource flag allows it and a description exists;
            // otherwise the view is removed from layout.
            visibility = if (includeTeaser && video.description != null) View.VISIBLE else View.GONE
            text = video.description
        }
    }

    private fun setDuration(video: Video) = with(view) {
        findViewById<TextView>(R.id.vid_duration)?.let {
            // Live videos show the live label in place of any duration; a null duration leaves the
            // text empty.
            it.text = when {
                video.isLive -> context.getString(R.string.vid__duration_live_label)
                else -> video.duration?.let { d -> d.formatDuration() }
            }
        }
    }

    private fun setImage(video: Video) = with(view) {
        val picasso = ICNetwork.getImageLoader().load(video.imageUrl)
        picasso.i(R.drawable.ic_vid_video_placeholder)
        picasso.g()
        picasso.into(findViewById<ImageView>(R.id.vid_thumb_iv))
    }

    private fun setPlayButton(video: Video) = with(view) {
        findViewById<ImageView>(R.id.vid_play_iv)?.let {
            it.setColorFilter(ColorResolver.getColor(context, R.color.ic_vid_play_tint_color))
            it.setOnClickListener {
                collection.playVideo(video)
            }
        }
    }

    private fun setPremiumOverlay(video: Video) = with(view) {
        val overlayColor = ColorResolver.getColor(context, R.color.ic_vid_premium_overlay_color)
        // A color of 0 resets the tint, so a recycled row that last showed a premium video loses
        // its overlay.
        findViewById<ImageView>(R.id.vid_thumb_iv)?.setColorFilter(if (video.isPremium) overlayColor else 0)
    }

    private fun setSubTitle(video: Video) = with(view) {
        findViewById<TextView>(R.id.vid_card_subtitle)?.text = video.description
    }

    private fun setTitle(video: Video) = with(view) {
        findViewById<TextView>(R.id.vid_title_tv)?.text = video.title
    }

    private fun setWidthInPercentage(widthInPercentage: Double) = with(view) {
        // A fraction of 1.0 keeps the width set by the layout; otherwise, e.g., 0.5 on a 1080 px
        // wide screen gives 540 px.
        if (widthInPercentage == 1.0) return@with
        val layoutparams = view.layoutParams
        layoutparams.width = (getScreenWidth(view.context) * widthInPercentage).toInt()
    }

    fun bind(video: Video) {
        setTitle(video)
        setDescription(video)
        setImage(video)
        setDate(video.date)
        // Falls back to the default category string when tags are null or empty.
        setCategory(video.tags?.firstOrNull() ?: view.context.getString(R.string.ic_vid_default_category))
        setPremiumOverlay(video)
        setPlayButton(video)
        setSubTitle(video)
        setWidthInPercentage(itemWidthPercentageInHorizontalScroll)
        setDuration(video)

        // The play icon has its own listener, so taps on it play the video rather than opening
        // details.
        view.setOnClickListener {
            collection.showVideoDetails(video)
        }
    }
}
