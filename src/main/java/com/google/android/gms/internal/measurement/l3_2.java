package com.google.android.gms.internal.measurement;

/** Static helpers that R8 merged into one class: each member stands for the library call named on it. */
public final class l3_2 {
    /** The main thread, once looked up (Hilt's ThreadUtil). */
    public static volatile Thread c;

    /** Preconditions.checkNotNullFromProvides. */
    public static Object P(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
