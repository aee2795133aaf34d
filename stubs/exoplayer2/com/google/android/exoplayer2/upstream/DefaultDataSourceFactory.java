// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Reads media with the given user agent. */
public final class DefaultDataSourceFactory {
    public final String userAgent;

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }
}
