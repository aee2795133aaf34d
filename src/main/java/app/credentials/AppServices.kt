/*
 * Holds app-wide services: a context and dispatchers assigned at runtime, a preferences DataStore
 * migrated from the same-named SharedPreferences file, and a lazily built credentials store and
 * token service.
 */
package app.credentials

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dispatchers.CoroutineDispatchers

object AppServices {
  lateinit var coroutineDispatchers: CoroutineDispatchers

  lateinit var appContext: Context

  @Suppress("UNCHECKED_CAST")
  val Context.preferencesDataStore by preferencesDataStore("TOKEN_STORE_PREFS", produceMigrations = DataStoreFactory.INSTANCE as (Context) -> List<DataMigration<Preferences>>)

  /**
   * Built on first read, so appContext must be set before then.
   */
  val credentialsStore = lazy(StoreFactory.credentialsFactory)

  val tokenService = lazy(StoreFactory.serviceFactory)
}
