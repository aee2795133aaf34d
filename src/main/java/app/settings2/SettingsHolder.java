/*
 * Mutable holder for one hg.b_2 config, null until someone assigns it.
 */
package app.settings2;

public final class SettingsHolder {

    public hg.b_2 config;
}
