// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    /** A new player (the track selector and load control have nothing to choose with one platform player). */
    public static SimpleExoPlayer f(Context context, DefaultTrackSelector trackSelector, DefaultLoadControl loadControl) {
        return new SimpleExoPlayer(context);
    }
}
