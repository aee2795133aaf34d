/*
 * Empty VideoSource subtype that HeroBlockMapper returns for the STREAM source system.
 */
package app.events2;

public final class StreamSource extends VideoSource {
}
