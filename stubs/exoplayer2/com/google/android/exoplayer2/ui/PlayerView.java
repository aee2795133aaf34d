// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

/** Shows the player's video on a surface; a tap pauses or resumes it while the controller is in use. */
public class PlayerView extends FrameLayout {
    private final SurfaceView surface;
    private Player player;
    private boolean useController = true;
    private int controllerShowTimeoutMs;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (useController && this.player instanceof com.google.android.exoplayer2.SimpleExoPlayer) {
                com.google.android.exoplayer2.SimpleExoPlayer p = (com.google.android.exoplayer2.SimpleExoPlayer) this.player;
                p.x(!p.isPlaying());
            }
        });
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
        if (player instanceof com.google.android.exoplayer2.SimpleExoPlayer) {
            ((com.google.android.exoplayer2.SimpleExoPlayer) player).setVideoSurfaceHolder(surface.getHolder());
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public int getControllerShowTimeoutMs() {
        return controllerShowTimeoutMs;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }
}
