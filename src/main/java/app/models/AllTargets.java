/*
 * Singleton Target standing for every target, shared through one static instance.
 */
package app.models;

public final class AllTargets extends Target {
    public static final AllTargets instance = new AllTargets();
}
