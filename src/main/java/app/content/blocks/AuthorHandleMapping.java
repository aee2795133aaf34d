/*
 * Builds a lookup table that maps BridgeAuthorHandle ordinals to case numbers 1 through 8, so a
 * switch over the enum can index this array with ordinal(). The static initializer fills the table
 * once and publishes it through the single public array field.
 */
package app.content.blocks;

import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle;

public abstract class AuthorHandleMapping {
    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeAuthorHandle;

    static {
        // The array is sized to the enum's constant count, and any ordinal not listed below stays
        // 0, which matches no case.
        int[] intentNumArray = new int[BridgeAuthorHandle.values().length];

        // Each assignment has its own guard: if a constant is missing from the enum at runtime,
        // the NoSuchFieldError is swallowed and only that entry stays 0.
        try {
            intentNumArray[BridgeAuthorHandle.FACEBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.LINKEDIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.PINTEREST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.REDDIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.TWITTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.WHATSAPP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.YOUTUBE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

        try {
            intentNumArray[BridgeAuthorHandle.TWITCH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeAuthorHandle = intentNumArray;
    }
}
