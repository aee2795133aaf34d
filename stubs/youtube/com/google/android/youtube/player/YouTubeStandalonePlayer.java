// A plain stand-in for the YouTube Android Player API (no package of it is served): only the members the app calls.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Plays a video by opening its watch page (start time in seconds), as the app's current video list does. */
public final class YouTubeStandalonePlayer {
    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId, int timeMillis,
            boolean autoplay, boolean lightboxMode) {
        Uri uri = Uri.parse("https://www.youtube.com/watch").buildUpon().appendQueryParameter("v", videoId)
                .appendQueryParameter("t", String.valueOf(timeMillis / 1000)).build();
        return new Intent(Intent.ACTION_VIEW, uri).putExtra("autoplay", autoplay).putExtra("lightbox_mode", lightboxMode);
    }

    /** createVideoIntent under its obfuscated name. */
    public static Intent c(Activity activity, String developerKey, String videoId, int timeMillis, boolean autoplay,
            boolean lightboxMode) {
        return createVideoIntent(activity, developerKey, videoId, timeMillis, autoplay, lightboxMode);
    }
}
