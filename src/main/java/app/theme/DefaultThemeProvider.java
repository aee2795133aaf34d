/*
 * Exposes a shared DefaultThemeProvider instance implementing ThemeProvider.
 */
package app.theme;

public final class DefaultThemeProvider implements ThemeProvider {
    public static final DefaultThemeProvider INSTANCE = new DefaultThemeProvider();
}
