// A plain stand-in for the YouTube Android Player API (no package of it is served): only the members the app calls.
package com.google.android.youtube.player;

/** Whether the YouTube player service can be used. */
public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_MISSING
}
