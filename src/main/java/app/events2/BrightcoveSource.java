/*
 * Empty VideoSource subtype that HeroBlockMapper returns for the BRIGHTCOVE source system.
 */
package app.events2;

public final class BrightcoveSource extends VideoSource {
}
