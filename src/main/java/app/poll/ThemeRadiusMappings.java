/*
 * Builds a lookup table from BridgeThemeRadius ordinals to switch case numbers, SMOOTH to 1 and
 * PILL to 2, with every other constant left at 0 so it falls to a default branch.
 */
package app.poll;

import app.theme3.PollState;
import com.cysanix.bridge.core.domain.models.BridgeThemeRadius;

public abstract class ThemeRadiusMappings {

    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius;

    static {
        int[] iArr = new int[BridgeThemeRadius.values().length];
        // Each entry is filled in its own try, so a constant absent at run time only leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            iArr[BridgeThemeRadius.SMOOTH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[BridgeThemeRadius.PILL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeThemeRadius = iArr;
        // Poll state table is filled but never kept
        int[] stateArr = new int[PollState.values().length];
        try {
            stateArr[1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Each of these reads of PollState.LOADING sits inside the try, so a missing LOADING
            // constant is swallowed like the other missing-field cases.
            PollState state = PollState.LOADING;
            stateArr[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[4] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[7] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[6] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[8] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[9] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[10] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[11] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[0] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PollState state = PollState.LOADING;
            stateArr[3] = 12;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
