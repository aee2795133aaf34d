/*
 * Holds the DataStore Boolean key under which the onboarding-done flag is stored.
 */
package app.streams

import androidx.datastore.preferences.core.booleanPreferencesKey

object PreferenceKeys {
    /** Onboarding done. */
    @JvmField
    val flagKey = booleanPreferencesKey("onboarding_done")
}
