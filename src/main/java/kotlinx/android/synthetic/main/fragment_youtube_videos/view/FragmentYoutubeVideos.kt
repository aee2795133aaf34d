package kotlinx.android.synthetic.main.fragment_youtube_videos.view

import android.view.View
import com.cysanix.video.youtube.v2.R
import com.cysanix.video.youtube.v2.YouTubeVideosView

/** The view of layout fragment_youtube_videos that its fragment reads, as Kotlin's synthetic view accessors named it. */
val View.youtube_view: YouTubeVideosView get() = findViewById<YouTubeVideosView>(R.id.youtube_view)!!
