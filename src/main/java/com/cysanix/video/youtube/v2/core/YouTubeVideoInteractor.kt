/*
 * Plays a Video from an Activity; both public entry points use one private method and differ only
 * in the autoplay flag they pass. That method compares the result of YouTubeApiServiceUtil.b for
 * the activity with SUCCESS, then either starts an activity from YouTubeStandalonePlayer.c with
 * the configured key and the video id, or shows a toast.
 */
package com.cysanix.video.youtube.v2.core

import android.app.Activity

import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.incrowd.icutils.utils.showToast
import com.cysanix.video.core.VideoInteractor
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.ICYouTube
import com.cysanix.video.youtube.v2.R

class YouTubeVideoInteractor(
    private val activity: Activity
) : VideoInteractor<Video> {
    override fun playVideo(video: Video) {
        playVideo(video, true)
    }

    override fun showVideoDetails(video: Video) {
        playVideo(video, false)
    }

    private fun playVideo(video: Video, autoplay: Boolean) {
        val result = YouTubeApiServiceUtil.b(activity)

        // Any result other than SUCCESS takes the toast branch, and nothing is retried.
        if (result == YouTubeInitializationResult.SUCCESS) {
            activity.startActivity(
                YouTubeStandalonePlayer.c(
                    activity, ICYouTube.googleApiKey, video.id, 0, autoplay, false
                )
            )
        } else {
            activity.showToast(
                activity.getString(R.string.vid_yt2_could_not_play)
            )
        }
    }
}
