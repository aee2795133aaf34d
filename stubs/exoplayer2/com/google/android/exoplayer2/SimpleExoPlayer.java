// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Plays one media source through the platform's MediaPlayer. */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final MediaPlayer media = new MediaPlayer();
    private final List<EventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long pendingPosition;

    SimpleExoPlayer(Context context) {
        this.context = context;
        media.setOnPreparedListener(mp -> {
            if (pendingPosition > 0) mp.seekTo((int) pendingPosition);
            if (playWhenReady) mp.start();
            changeState(STATE_READY);
        });
        media.setOnCompletionListener(mp -> changeState(STATE_ENDED));
        media.setOnErrorListener((mp, what, extra) -> {
            changeState(STATE_IDLE);
            return true;
        });
    }

    private void changeState(int newState) {
        state = newState;
        for (EventListener l : new ArrayList<>(listeners)) l.y(playWhenReady, state);
    }

    private boolean prepared() {
        return state == STATE_READY || state == STATE_ENDED;
    }

    /** Adds a listener. */
    public void p(EventListener listener) {
        listeners.add(listener);
    }

    /** The playback state. */
    public int B() {
        return state;
    }

    /** Plays once ready (true) or pauses (false). */
    public void x(boolean play) {
        playWhenReady = play;
        if (prepared()) {
            if (play) media.start();
            else if (media.isPlaying()) media.pause();
        }
        for (EventListener l : new ArrayList<>(listeners)) l.y(playWhenReady, state);
    }

    /** Seeks to a position in milliseconds (applied once prepared). */
    public void Z(long positionMs) {
        pendingPosition = positionMs;
        if (prepared()) media.seekTo((int) positionMs);
    }

    /** The position in milliseconds. */
    public long U() {
        return prepared() ? media.getCurrentPosition() : pendingPosition;
    }

    /** Prepares the source; the state goes to buffering, then ready. */
    public void C0(ExtractorMediaSource source) {
        media.reset();
        try {
            media.setDataSource(context, source.uri, Map.of("User-Agent", source.dataSourceFactory.userAgent));
        } catch (IOException | RuntimeException e) {
            changeState(STATE_IDLE);
            return;
        }
        changeState(STATE_BUFFERING);
        media.prepareAsync();
    }

    /** Releases the media player; the state goes back to idle. */
    public void release() {
        media.release();
        changeState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return prepared() && media.isPlaying();
    }

    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        media.setDisplay(holder);
    }
}
