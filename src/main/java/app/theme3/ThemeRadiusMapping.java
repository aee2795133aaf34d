/*
 * Maps each BridgeThemeRadius constant's ordinal to a case number (PILL 1, SMOOTH 2, SHARP 3) so
 * code can switch on the enum; ordinals not set keep 0.
 */
package app.theme3;

import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;

public abstract class ThemeRadiusMapping {
    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius;

    static {
        int[] is = new int[BridgeThemeRadius.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves only its slot
        // at 0.
        try {
            is[BridgeThemeRadius.PILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BridgeThemeRadius.SMOOTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BridgeThemeRadius.SHARP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius = is;
    }
}
