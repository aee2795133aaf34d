package com.cysanix.rugbyunion.ui.video.tv.video

/** The extras of [TvVideoActivity]. */
object TvVideoIntentHelper {
    /** The TvVideo (Parcelable) to play. */
    const val EXTRA_VIDEO = "com.cysanix.rugbyunion.EXTRA_VIDEO"
}
