/*
 * VideoSource subtype that carries the source-system id as its videoId.
 */
package app.events2;

public final class YoutubeSource extends VideoSource {
    public final String videoId;

    public YoutubeSource(String str) {
        this.videoId = str;
    }
}
