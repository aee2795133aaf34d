// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2.upstream;

/** Bandwidth is not measured: the platform player picks its own rate. */
public final class DefaultBandwidthMeter {
}
