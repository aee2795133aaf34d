// A plain stand-in for the old ExoPlayer 2 API (no package of that API is served here): only the members the app calls.
package com.google.android.exoplayer2.extractor;

/** Container formats are read by the platform player. */
public final class DefaultExtractorsFactory {
}
