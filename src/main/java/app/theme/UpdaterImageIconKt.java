/*
 * Draws the theme's icon for a scope as a composable. It follows the same change tracking,
 * skipping and defaulting as UpdaterImageBackground, taking a defaulted style from the iconStyle
 * state of the styles provided through ThemeDefaults2.localStyles. A null icon resource draws
 * nothing; otherwise the resource is painted with the caller's modifier. In both cases an
 * UpdaterImageIconBlock with the same arguments is stored on the recompose scope.
 */
package app.theme;

import androidx.compose.foundation.ImageKt;

import jg.Intrinsics;

import l0.Composer;
import l0.ComposerImpl;
import l0.RecomposeScopeImpl;

import r7.IconPainterKt;

import w0.FillModifiers;
import w0.Modifier2;

public abstract class UpdaterImageIconKt {
    public static final void UpdaterImageIcon(UpdaterScope updaterScope, Modifier2 modifier2, UpdaterImageIconStyle updaterImageIconStyle, Composer composer, int iUpdateChangedFlags, int iUpdateChangedFlags2) {
        UpdaterImageIconStyle iconStyle = updaterImageIconStyle;
        Intrinsics.checkNotNullParameter(updaterScope, "scope");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2138413950);
        // Collects which parameters changed so the composition can be skipped
        int dirty;
        if ((iUpdateChangedFlags2 & 2) != 0) {
            dirty = iUpdateChangedFlags | 48;
        } else if ((iUpdateChangedFlags & 112) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 32 : 16) | iUpdateChangedFlags;
        } else {
            dirty = iUpdateChangedFlags;
        }
        if ((iUpdateChangedFlags & 896) == 0) {
            dirty |= (iUpdateChangedFlags2 & 4) != 0 ? 128 : !composerImpl.changed(updaterImageIconStyle) ? 128 : 256;
        }
        if ((dirty & 721) == 144 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((iUpdateChangedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((iUpdateChangedFlags2 & 4) != 0) {
                    // -897 is ~896, so this clears the style's change bits when the style was
                    // defaulted.
                    dirty &= -897;
                }
            } else {
                if ((iUpdateChangedFlags2 & 2) != 0) {
                    modifier2 = FillModifiers.empty;
                }
                if ((iUpdateChangedFlags2 & 4) != 0) {
                    composerImpl.startReplaceableGroup(311520023);
                    UpdaterStyles updaterStyles = (UpdaterStyles) composerImpl.consume(ThemeDefaults2.localStyles);
                    composerImpl.end(false);
                    iconStyle = (UpdaterImageIconStyle) updaterStyles.iconStyle.getValue();
                    // The style now comes from the theme rather than the caller, so its change
                    // bits are dropped here too.
                    dirty &= -897;
                }
            }
            composerImpl.endDefaults();
            Integer num = iconStyle.iconRes;
            if (num == null) {
                RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new UpdaterImageIconBlock(updaterScope, modifier2, iconStyle, iUpdateChangedFlags, iUpdateChangedFlags2, 0);
                }
                return;
            }
            // (dirty << 3) & 896 moves this function's modifier bits from the 112 slot into the
            // 896 slot passed to Image. An unchanged modifier (16) arrives as 128 and a changed
            // one (32) as 256, and 56 is OR'd in as a constant.
            ImageKt.Image(IconPainterKt.painterResource(num, composerImpl), null, modifier2, null, null, 0.0f, null, composerImpl, (dirty << 3) & 896 | 56, 120);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new UpdaterImageIconBlock(updaterScope, modifier2, iconStyle, iUpdateChangedFlags, iUpdateChangedFlags2, 1);
        }
    }
}
