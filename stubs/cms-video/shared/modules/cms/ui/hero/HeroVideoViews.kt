// Stand-in (see README): the CMS article's hero video views, which wrap the YouTube, stream, Brightcove and Neulion
// players (outside SDKs no package here serves). Each shows the video's thumbnail and title; a tap plays it
// through its interactor.
package shared.modules.cms.ui.hero

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.cysanix.cms.core.model.ContentVideo
import shared.modules.cms.ui.video.VideoInteractor
import java.util.Date

open class HeroVideoView(context: Context, title: String?, thumbnail: String?, videoId: String?, videoLink: String?,
                         interactor: VideoInteractor) : FrameLayout(context) {
    init {
        val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        Coil.imageLoader(context).enqueue(ImageRequest.Builder(context).data(thumbnail).target(image).build())
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(TextView(context).apply { text = title ?: "\u25B6" }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        setOnClickListener { interactor.play(context, videoId, videoLink) }
    }
}

class YouTubeHeroVideoView(context: Context, video: ContentVideo, interactor: VideoInteractor) :
    HeroVideoView(context, video.title, video.thumbnail, video.sourceSystemId, video.videoLink, interactor)

class StreamHeroVideoView(context: Context, video: ContentVideo, publishDate: Date, interactor: VideoInteractor) :
    HeroVideoView(context, video.title, video.thumbnail, video.sourceSystemId, video.videoLink, interactor)

class BrightcoveHeroVideoView(context: Context, video: ContentVideo, publishDate: Date, interactor: VideoInteractor) :
    HeroVideoView(context, video.title, video.thumbnail, video.sourceSystemId, video.videoLink, interactor)

class NeulionHeroVideoView(context: Context, videoId: String, interactor: VideoInteractor) :
    HeroVideoView(context, null, null, videoId, null, interactor)
