/*
 * Holds a single shared instance of an otherwise empty class, created when the class loads.
 */
package app.feed;

public final class HomeSingletons {
    public static final HomeSingletons INSTANCE = new HomeSingletons();
}
