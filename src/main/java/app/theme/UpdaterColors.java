/*
 * Holds a theme's background, primary and accent colors and its dark flag, each in its own mutable
 * state with structural equality, so writing an equal value is not a change. Background is boxed
 * into Color2 directly, while primary and accent go through ColorStateFactory.colorStateOf.
 */
package app.theme;

import b1.Color2;

import g0.ColorStateFactory;

import l0.MutableState;
import l0.StructuralEqualityPolicy;

import app.work.store.ComposeFlags;

public final class UpdaterColors {
    public final MutableState background;
    public final MutableState primary;
    public final MutableState accent;
    public final MutableState isDark;

    public UpdaterColors(long background, long primary, long accent, boolean isDark) {
        this.background = ComposeFlags.mutableStateOf(new Color2(background), StructuralEqualityPolicy.INSTANCE);
        this.primary = ColorStateFactory.colorStateOf(primary, StructuralEqualityPolicy.INSTANCE);
        this.accent = ColorStateFactory.colorStateOf(accent, StructuralEqualityPolicy.INSTANCE);
        this.isDark = ComposeFlags.mutableStateOf(Boolean.valueOf(isDark), StructuralEqualityPolicy.INSTANCE);
    }
}
