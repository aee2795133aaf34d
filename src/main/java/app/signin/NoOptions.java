/*
 * Single shared options value with no per-instance fields, created once in the static initializer
 * and exposed as INSTANCE.
 */
package app.signin;

import java.util.Arrays;

import j7.a_2;

import jg.c_2;

public final class NoOptions implements a_2 {

    public static final NoOptions INSTANCE;

    @Override
    public final boolean equals(Object other) {
        return other == this ? true : !(other instanceof NoOptions)
                ? false : c_2.N(null, null)
                && c_2.N(null, null)
                && c_2.N(null, null)
                && c_2.N(null, null)
                && c_2.N(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-element array, so every instance gives the same hash code.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE,
                null, null, null, null});
    }

    static {
        NoOptions instance = new NoOptions();
        INSTANCE = instance;
    }
}
