/*
 * Empty VideoSource subtype that HeroBlockMapper returns for the DICE source system.
 */
package app.events2;

public final class DiceSource extends VideoSource {
}
