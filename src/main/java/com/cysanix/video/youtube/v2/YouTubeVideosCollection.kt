/*
 * Adapts a fetched list of YouTube videos to the shared video collection interface and opens them
 * in the standalone YouTube player. The fragment sets videos, fragment and videoStartedListener.
 * next turns videos into Video objects, and playVideo and showVideoDetails both go through one
 * private launcher that differs only in autoplay. The launcher reads ICYouTube.googleApiKey, so
 * ICYouTube.init must have run.
 */
package com.cysanix.video.youtube.v2

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.incrowd.icutils.utils.toDateTime
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.models.IncrowdYouTubeVideo

class YouTubeVideosCollection(private val context: FragmentActivity) : VideoCollection {
    interface OnVideoStarted {
        fun videoStarted(video: Video)
    }

    var videos: List<IncrowdYouTubeVideo> = emptyList()
    var fragment: YouTubeVideosFragment? = null
    var videoStartedListener: OnVideoStarted? = null

    companion object {
        const val YOUTUBE_ACTIVITY_REQUEST_CODE = 13081
    }

    override fun next(minPosition: Long, callback: Callback, feedId: String?) {
        // Only a request from position zero gets data, and the whole list is sent at once. Any
        // other position never calls the callback.
        if (minPosition == 0L) {
            val colVideos = videos.map {
                Video(it.videoId, it.title, it.description, imageUrl = it.imageUrl ?: "", dateTime = it.published.toDateTime())
            }
            callback.success(Result(VideoCollectionResult(colVideos)))
        }
    }

    override fun playVideo(video: Video) {
        playVideo(video, autoplay = true)
    }

    override fun showVideoDetails(video: Video) {
        playVideo(video, autoplay = false)
    }

    private fun playVideo(video: Video, autoplay: Boolean) {
        when (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)) {
            YouTubeInitializationResult.SUCCESS -> {
                // A start time of 0 and lightbox mode false open the player full screen from the
                // beginning.
                YouTubeStandalonePlayer.createVideoIntent(context, ICYouTube.googleApiKey, video.id, 0, autoplay, false).apply {
                    // The listener fires before the activity starts, so the fragment can stamp the
                    // start time.
                    videoStartedListener?.videoStarted(video)

                    fragment?.let {
                        // When a fragment is set, the result goes to its onActivityResult under
                        // request code 13081. Otherwise it goes to the activity.
                        context.startActivityFromFragment(it, this, YOUTUBE_ACTIVITY_REQUEST_CODE)
                    } ?: run {
                        context.startActivityForResult(this, YOUTUBE_ACTIVITY_REQUEST_CODE)
                    }
                }
            }
            else -> {
                Toast.makeText(context, context.getString(R.string.vid_yt2_could_not_play), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun clear() {
        // No-op
    }
}
