/*
 * Holds one boxed Boolean constant, DISABLED, which the static initializer sets to false.
 */
package app.perf;

public abstract class Flags {

    public static final Boolean DISABLED;

    static {
        DISABLED = false;
    }
}
