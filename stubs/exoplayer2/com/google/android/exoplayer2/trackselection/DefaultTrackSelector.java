// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {
    public DefaultTrackSelector(AdaptiveTrackSelection.Factory factory) {
    }
}
