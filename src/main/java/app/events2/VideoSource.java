/*
 * Abstract AppEvent base for the video source types that HeroBlockMapper builds.
 */
package app.events2;

public abstract class VideoSource extends AppEvent {
}
