package com.cysanix.rugbyunion.feature

/** Keys of the older app's values in the app's default preferences. */
object PreferenceKeys {
    const val DATA_VERSION_KEY = "data_version"
}
