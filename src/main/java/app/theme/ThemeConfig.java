/*
 * Groups a theme's colors, typography and styles into one value, compared field by field.
 * Construction fails through Intrinsics checks if any part is null, which lets hashCode call each
 * part directly.
 */
package app.theme;

import jg.Intrinsics;

public final class ThemeConfig {
    public final UpdaterColors colors;
    public final TypographyStyles typography;
    public final UpdaterStyles styles;

    public ThemeConfig(UpdaterColors colors, TypographyStyles typography, UpdaterStyles styles) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(typography, "typography");
        Intrinsics.checkNotNullParameter(styles, "styles");
        this.colors = colors;
        this.typography = typography;
        this.styles = styles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeConfig)) {
            return false;
        }
        ThemeConfig themeConfig = (ThemeConfig) obj;
        return Intrinsics.areEqual(this.colors, themeConfig.colors) && Intrinsics.areEqual(this.typography, themeConfig.typography) && Intrinsics.areEqual(this.styles, themeConfig.styles);
    }

    @Override
    public final int hashCode() {
        // Combines the parts as (colors*31 + typography)*31 + styles, matching the fields that
        // equals compares.
        return this.styles.hashCode() + ((this.typography.hashCode() + (this.colors.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with Config( rather than the class name, which matters when searching
        // output for it.
        return "Config(colors=" + this.colors + ", typography=" + this.typography + ", styles=" + this.styles + ")";
    }
}
