/*
 * Loads the first item of a VideoCollection and maps its fields onto a VideoHomeContract.View.
 * loadData asks the collection for position 0 with no feed id. Success routes the first item, or
 * null, into onDataLoaded, and failure routes into onDataError. The loaded video is kept so that a
 * later click can play it.
 */
package com.cysanix.video.ui.home

import com.incrowd.icutils.utils.DateUtils
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import m.a.a

class VideoHomePresenter(
    private val view: VideoHomeContract.View,
    private val videoCollection: VideoCollection
) : VideoHomeContract.Presenter {
    private var currentVideo: Video? = null

    override fun loadData() {
        videoCollection.next(
            position = 0,
            callback = object : Callback {
                override fun failure(exception: Exception) {
                    onDataError(exception)
                }

                override fun success(result: Result) {
                    // The cast throws ClassCastException if data is not a VideoCollectionResult,
                    // and an empty item list yields null.
                    onDataLoaded((result.data as VideoCollectionResult).items.firstOrNull())
                }
            },
            feedId = null
        )
    }

    /**
     * Before a load has succeeded, or after an empty result, currentVideo is null, so the click
     * shows a generic message instead of playing.
     */
    override fun onClicked() {
        currentVideo?.let {
            videoCollection.playVideo(it)
        } ?: run {
            view.displayMessage("An error occurred")
        }
    }

    /**
     * A null video clears currentVideo but leaves the view untouched; a missing description or
     * date becomes an empty string, and missing tags pass null to setCategory.
     */
    override fun onDataLoaded(video: Video?) {
        currentVideo = video
        video?.let {
            view.setTitle(it.title)
            view.setDescription(it.description ?: "")
            view.setCategory(it.tags?.firstOrNull())
            view.setDate(it.date?.let { date ->
                DateUtils.format(date, "EEE d/M")
            } ?: "")
            view.setPremiumOverlay(isPremium = it.isPremium)
            view.setHeroMedia(it.imageUrl)
        }
    }

    override fun onDataError(exception: Throwable) {
        a.c(exception)
    }
}
