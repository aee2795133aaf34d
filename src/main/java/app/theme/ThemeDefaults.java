/*
 * Exposes a shared default theme assembled from ThemeDefaults2's colors, typography and styles.
 */
package app.theme;

public abstract class ThemeDefaults {
    public static ThemeConfig defaultConfig = new ThemeConfig(ThemeDefaults2.defaultColors, ThemeDefaults2.defaultTypography, ThemeDefaults2.defaultStyles);
}
