/*
 * Single shared ThemeSource instance that adds no members of its own.
 */
package app.theme3;

public final class DefaultThemeSource implements ThemeSource {
    public static final DefaultThemeSource INSTANCE = new DefaultThemeSource();
}
