package data.provider;

import jg.Intrinsics;
import jg.o_2;

public abstract class ProviderRegistry {

    public static String providerKey;
    public static String providerSecret;
    public static String providerHost;
    public static String providerPath;

    public static ProviderName defaultProvider;
    public static final o_2 client = new o_2(ClientInitializer.INSTANCE);

    /**
     * Never returns null; defaultProvider must be assigned before the first call.
     */
    public static ProviderName getDefaultProvider() {
        ProviderName providerName = defaultProvider;
        if (providerName != null) {
            return providerName;
        }
        Intrinsics.E0("defaultProvider");
        throw null;
    }
}
