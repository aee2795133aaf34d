package com.cysanix.video.core

/** What a tap on a video of type T does: play it, or show its details. */
interface VideoInteractor<T> {
    fun playVideo(video: T)
    fun showVideoDetails(video: T)
}
