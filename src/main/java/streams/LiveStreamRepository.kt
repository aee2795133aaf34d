package streams

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import app.streams.PreferenceKeys
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's preference store (its callers also name it prefs.PrefsManager and
 * app.streams.PrefsManager): the flag that onboarding is done. One instance per app (the DI
 * singleton), kept in DataStore.
 */
class LiveStreamRepository(context: Context, dispatchers: CoroutineDispatchers) {
    private val dataStore = PreferenceDataStoreFactory.create(
        scope = CoroutineScope(dispatchers.io + SupervisorJob()),
        produceFile = { context.applicationContext.preferencesDataStoreFile("app_preferences") },
    )

    /** True once onboarding has finished. */
    val prefsFlow: Flow<Boolean> = dataStore.data.map { it[PreferenceKeys.flagKey] ?: false }

    suspend fun setPrefsFlag(enabled: Boolean) {
        dataStore.edit { it[PreferenceKeys.flagKey] = enabled }
    }
}
