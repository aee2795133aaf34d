/*
 * Provides one shared SettingsState instance, held in the static EMPTY field.
 */
package app.settings;

public final class EmptySettingsState extends SettingsState {
    public static final EmptySettingsState EMPTY = new EmptySettingsState();
}
