/*
 * Draws the theme's background image for a scope as a composable, using crop scaling. It first
 * works out which arguments changed and skips drawing when none did. It then fills in defaulted
 * arguments: an empty modifier, or the image background style read from the styles provided
 * through ThemeDefaults2.localStyles. Finally it paints the resource, or draws nothing when there
 * is none. Before leaving, it stores an UpdaterImageBackgroundBlock carrying the same arguments on
 * the recompose scope.
 */
package app.theme;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.c_2;

import jg.Intrinsics;

import l0.Composer;
import l0.ComposerImpl;
import l0.RecomposeScopeImpl;

import o1.ContentScaleDefaults;

import r7.IconPainterKt;

import w0.FillModifiers;
import w0.Modifier2;

public abstract class UpdaterImageBackgroundKt {
    public static final void UpdaterImageBackground(UpdaterScope updaterScope, Modifier2 modifier2, UpdaterImageBackgroundStyle updaterImageBackgroundStyle, Composer composer, int iUpdateChangedFlags, int iUpdateChangedFlags2) {
        Intrinsics.checkNotNullParameter(updaterScope, "scope");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332826579);
        UpdaterImageBackgroundStyle backgroundStyle = updaterImageBackgroundStyle;
        // Collects which parameters changed so the composition can be skipped
        int dirty;
        // Bit 2 of the second flag int marks the modifier as defaulted, recorded as 48. Otherwise
        // the 112 bits read 16 for an unchanged modifier and 32 for a changed one.
        if ((iUpdateChangedFlags2 & 2) != 0) {
            dirty = iUpdateChangedFlags | 48;
        } else if ((iUpdateChangedFlags & 112) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 32 : 16) | iUpdateChangedFlags;
        } else {
            dirty = iUpdateChangedFlags;
        }
        if ((iUpdateChangedFlags & 896) == 0) {
            // A defaulted style is recorded as unchanged (128) without comparing; a passed style
            // becomes 128 or 256 depending on composerImpl.changed.
            dirty |= (iUpdateChangedFlags2 & 4) != 0 ? 128 : !composerImpl.changed(updaterImageBackgroundStyle) ? 128 : 256;
        }
        // Skipping needs the lowest bit clear, the modifier at 16 or 48 and the style at 128. For
        // example, 16|128 = 144 passes, while a changed modifier gives 32|128 = 160, which masks
        // to 128 and redraws.
        if ((dirty & 721) == 144 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((iUpdateChangedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if ((iUpdateChangedFlags2 & 2) != 0) {
                    modifier2 = FillModifiers.empty;
                }
                if ((iUpdateChangedFlags2 & 4) != 0) {
                    composerImpl.startReplaceableGroup(311520023);
                    UpdaterStyles updaterStyles = (UpdaterStyles) composerImpl.consume(ThemeDefaults2.localStyles);
                    composerImpl.end(false);
                    backgroundStyle = (UpdaterImageBackgroundStyle) updaterStyles.imageBackgroundStyle.getValue();
                }
            }
            composerImpl.endDefaults();
            // With no resource id the group is closed early and nothing is drawn. The block is
            // still stored, with a last argument of 0 instead of 1.
            if (backgroundStyle.backgroundRes == null) {
                RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.block = new UpdaterImageBackgroundBlock(updaterScope, modifier2, backgroundStyle, iUpdateChangedFlags, iUpdateChangedFlags2, 0);
                }
                return;
            }
            Modifier2 sizedModifier = c_2.c(modifier2);
            ImageKt.Image(IconPainterKt.painterResource(backgroundStyle.backgroundRes, composerImpl), null, sizedModifier, null, ContentScaleDefaults.crop, 0.0f, null, composerImpl, 24632, 104);
        }
        RecomposeScopeImpl recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new UpdaterImageBackgroundBlock(updaterScope, modifier2, backgroundStyle, iUpdateChangedFlags, iUpdateChangedFlags2, 1);
        }
    }
}
