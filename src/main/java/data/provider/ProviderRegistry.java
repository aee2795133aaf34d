/*
 * Keeps static provider settings and a lazily built client; getDefaultProvider needs
 * defaultProvider assigned first, or it throws.
 */
package data.provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProviderRegistry {

    public static String providerKey;
    public static String providerSecret;
    public static String providerHost;
    public static String providerPath;

    public static ProviderName defaultProvider;
    /**
     * Built from ClientInitializer.INSTANCE on the first access of the lazy value, not at class
     * load.
     */
    public static final Lazy client = LazyKt.lazy(ClientInitializer.INSTANCE);

    public static ProviderName getDefaultProvider() {
        ProviderName providerName = defaultProvider;
        if (providerName != null) {
            return providerName;
        }
        Intrinsics.throwUninitializedPropertyAccessException("defaultProvider");
        throw null;
    }
}
