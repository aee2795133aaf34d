/*
 * Stores setup for the YouTube video feature: init builds the repository over a network service
 * and keeps the API key, and the other functions hand these to fragments, thumbnail views and view
 * models. Call init first, since both lateinit properties throw if read before it is called.
 */
package com.cysanix.video.youtube.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.youtube.player.YouTubeThumbnailView
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModelFactory
import io.reactivex.Scheduler

object ICYouTube {

    internal lateinit var googleApiKey: String
    lateinit var youTubeRepository: YouTubeRepository

    fun init(clientId: String, googleApiKey: String, baseUrl: String) {
        youTubeRepository =
            YouTubeRepository(
                ICNetwork.getService(baseUrl, ICYouTubeService::class.java),
                clientId
            )
        this.googleApiKey = googleApiKey
    }

    fun getVideosFragment(): YouTubeVideosFragment = YouTubeVideosFragment.newInstance()

    fun initalizeThumbnailView(
        view: YouTubeThumbnailView,
        listener: YouTubeThumbnailView.OnInitializedListener
    ) {
        view.initialize(googleApiKey, listener)
    }

    /**
     * The provider reuses any view model already held for this fragment, so the new factory only
     * matters on the first request.
     */
    fun getViewModel(fragment: Fragment, io: Scheduler, ui: Scheduler): YouTubeViewModel =
        ViewModelProviders.of(fragment, YouTubeViewModelFactory(youTubeRepository, io, ui))
            .get(YouTubeViewModel::class.java)
}
