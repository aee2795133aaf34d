// Stand-in (see README): the CMS module's hand-off to the video players (YouTube, stream, Brightcove, Neulion SDKs,
// which no package here serves). Each interactor opens the video's page in whatever app on the device shows it.
package shared.modules.cms.ui.video

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Plays one video, given its id at its source and its link (either may be null). */
fun interface VideoInteractor {
    fun play(context: Context, videoId: String?, videoLink: String?)
}

object VideoInteractors {
    fun youTubeInteractor(context: Context) = VideoInteractor { c, id, link ->
        open(c, link ?: id?.let { "https://www.youtube.com/watch?v=$it" })
    }

    fun streamInteractor(context: Context) = VideoInteractor { c, _, link -> open(c, link) }

    fun brightcoveInteractor(context: Context) = VideoInteractor { c, _, link -> open(c, link) }

    fun neulionInteractor() = VideoInteractor { c, _, link -> open(c, link) }

    private fun open(context: Context, link: String?) {
        link?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
