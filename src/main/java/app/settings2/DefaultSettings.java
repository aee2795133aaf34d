/*
 * One shared o_2 value wrapping SettingsSource.INSTANCE, created at class load.
 */
package app.settings2;

import jg.o_2;

public abstract class DefaultSettings {
    public static final o_2 DEFAULT = new o_2(SettingsSource.INSTANCE);
}
