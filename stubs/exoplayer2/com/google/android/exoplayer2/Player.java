// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2;

/** A player's states, and the listener told when the state or play-when-ready changes. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        /** The player's state or play-when-ready changed. */
        default void y(boolean playWhenReady, int playbackState) {
        }
    }
}
