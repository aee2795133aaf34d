/*
 * Pairs a view and a presenter for a single-video home card: the presenter loads one video and
 * pushes its fields through the view's setters, and start gives the view its collection.
 */
package com.cysanix.video.ui.home

import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.models.Video

interface VideoHomeContract {
    interface View {
        fun displayMessage(message: String)
        fun setTitle(title: String)
        fun setDescription(description: String)
        fun setCategory(category: String?)
        fun setDate(date: String)
        fun setHeroMedia(link: String)
        fun setPremiumOverlay(isPremium: Boolean)
        fun start(collection: VideoCollection)
    }

    interface Presenter {
        fun loadData()
        fun onDataLoaded(video: Video?)
        fun onDataError(exception: Throwable)
        fun onClicked()
    }
}
