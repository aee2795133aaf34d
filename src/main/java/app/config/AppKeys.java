/*
 * Defines two shared ConfigKey constants, built with the values 4 and 5.
 */
package app.config;

import app.keys.ConfigKey;

public abstract class AppKeys {

    public static final ConfigKey primaryConfig = new ConfigKey(4);

    public static final ConfigKey secondaryConfig = new ConfigKey(5);
}
