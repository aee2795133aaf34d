// A plain stand-in for the YouTube Android Player API (no package of it is served): only the members the app calls.
package com.google.android.youtube.player;

import android.content.Context;

/** The stand-in's player is the platform's viewer of a video's watch page, so it is always there. */
public final class YouTubeApiServiceUtil {
    private YouTubeApiServiceUtil() {
    }

    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        return YouTubeInitializationResult.SUCCESS;
    }

    /** isYouTubeApiServiceAvailable under its obfuscated name. */
    public static YouTubeInitializationResult b(Context context) {
        return isYouTubeApiServiceAvailable(context);
    }
}
