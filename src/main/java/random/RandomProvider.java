package random;

import platform.SdkVersion;

import randomimpl.PlatformRandomProvider;

public abstract class RandomProvider {

    public static final SerializableRandomProvider serializableProvider = new SerializableRandomProvider();

    /**
     * This is fixed once, when the class initializes; the SDK level is never rechecked later.
     */
    public static final AbstractRandomProvider defaultRandom;

    static {
        Integer SDK_INT = SdkVersion.sdkInt;
        // Below API 34 use a thread-local Random; otherwise (or when the SDK level is unknown) the platform one.
        defaultRandom = SDK_INT != null && SDK_INT.intValue() < 34 ? new ThreadLocalRandomProvider() : new PlatformRandomProvider();
    }
}
