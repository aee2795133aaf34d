/*
 * Wraps seven colour values, each given as a packed long, in separate state holders that share the
 * default equality policy, and hands four of them back as plain longs through getters that unwrap
 * the Color2 held in each state.
 */
package app.theme3;

import colors.ColorStateFactory;
import app.work.store.ComposeFlags;
import graphics.Color2;
import state.EqualityPolicy;
import state.StateHolder;

public final class PollColors {
    public final StateHolder accent;
    public final StateHolder border;
    public final StateHolder muted;
    public final StateHolder primary;
    public final StateHolder shadow;
    public final StateHolder surface;
    public final StateHolder text;

    public PollColors(long accentColor, long primaryColor, long surfaceColor, long borderColor, long textColor, long mutedColor, long shadowColor) {
        Color2 accentValue = new Color2(accentColor);
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        // Accent is boxed into a Color2 here and stored through the generic state factory, while
        // the other six pass their raw long to ColorStateFactory.
        this.accent = ComposeFlags.createState(accentValue, policy);
        this.primary = ColorStateFactory.create(primaryColor, policy);
        this.surface = ColorStateFactory.create(surfaceColor, policy);
        this.border = ColorStateFactory.create(borderColor, policy);
        this.text = ColorStateFactory.create(textColor, policy);
        this.muted = ColorStateFactory.create(mutedColor, policy);
        this.shadow = ColorStateFactory.create(shadowColor, policy);
    }

    public final long getAccent() {
        // Casts the current value to Color2, so every getter relies on its holder carrying Color2
        // values; any other type throws ClassCastException.
        return ((Color2) this.accent.getValue()).value;
    }

    public final long getBorder() {
        return ((Color2) this.border.getValue()).value;
    }

    public final long getSurface() {
        return ((Color2) this.surface.getValue()).value;
    }

    public final long getText() {
        return ((Color2) this.text.getValue()).value;
    }
}
