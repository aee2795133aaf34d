// A plain stand-in for the YouTube Android Player API (no package of it is served): only the members the app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.widget.ImageView;

/** A video thumbnail; the stand-in needs no player service, so initialising keeps only the key. */
public class YouTubeThumbnailView extends ImageView {
    private String developerKey;

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        this.developerKey = developerKey;
    }

    public interface OnInitializedListener {
    }
}
