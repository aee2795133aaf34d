/*
 * Shows the YouTube video list and reports viewing to the tracker. onCreate gets the view model,
 * and onViewCreated observes it and loads videos. Each list it emits goes into the layout's
 * YouTubeVideosView, where the fragment registers itself and a start listener on the collection.
 * The collection opens the player for a result, and onActivityResult then tracks a media event
 * using the start stamp that listener took.
 */
package com.cysanix.video.youtube.v2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.incrowd.icutils.utils.toFormattedString
import com.cysanix.tracker.core.BarView
import com.cysanix.tracker.core.events.MediaEvent
import com.cysanix.tracker.core.events.ScreenInfo
import com.cysanix.tracker.core.events.ScreenViewEvent
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_youtube_videos.view.*
import java.util.Date

class YouTubeVideosFragment : Fragment() {

    private lateinit var youTubeViewModel: YouTubeViewModel

    /**
     * Both are set when the player starts and read when its result comes back.
     */
    private var videoPlaying: Video? = null
    private var videoStartedDateStamp: String? = null

    companion object {
        fun newInstance(): YouTubeVideosFragment {
            return YouTubeVideosFragment()
        }
    }

    private fun initViewModel() {
        youTubeViewModel = ICYouTube.getViewModel(this, Schedulers.io(), AndroidSchedulers.mainThread())
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // view!! calls below run only while a view exists.
        youTubeViewModel.videos.observe(viewLifecycleOwner, Observer {
            it?.let {
                view!!.youtube_view.setData(it)
                // With the fragment set, the collection starts the player through this fragment,
                // so the result arrives in onActivityResult here.
                view!!.youtube_view.collection.fragment = this@YouTubeVideosFragment
                view!!.youtube_view.collection.videoStartedListener = object : YouTubeVideosCollection.OnVideoStarted {
                    override fun videoStarted(video: Video) {
                        videoPlaying = video
                        videoStartedDateStamp = getDateString(Date())
                    }

                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 13081 equals YouTubeVideosCollection.YOUTUBE_ACTIVITY_REQUEST_CODE.
        if (requestCode == 13081) {
            videoPlaying?.let {
                // The start time comes from the listener's stamp, and the end time is the moment
                // the player returned.
                BarView.Companion.getInstance().track(
                        MediaEvent(
                                it.id,
                                "YouTube",
                                it.title,
                                "Video",
                                0L,
                                videoStartedDateStamp ?: "",
                                getDateString(Date()),
                                0L,
                                0L
                        )
                )
            }
        }
    }

    fun getDateString(date: Date): String {
        // The pattern quotes Z as a literal, so the text ends in Z whatever zone toFormattedString
        // uses.
        return date.toFormattedString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_youtube_videos, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the player, so each return logs
        // another screen view.
        BarView.Companion.getInstance().track(ScreenViewEvent(ScreenInfo("Videos")))
    }

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()

        youTubeViewModel.loadVideos()
    }
}
