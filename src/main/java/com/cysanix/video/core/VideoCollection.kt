package com.cysanix.video.core

import com.cysanix.video.core.models.Video

/**
 * A source of videos for the video lists: pages of videos from a position (and an optional feed),
 * and what a tap on a video does.
 */
interface VideoCollection {
    fun next(position: Long, callback: Callback, feedId: String? = null)
    fun playVideo(video: Video)
    fun showVideoDetails(video: Video)
    fun clear()
}
