package app.credentials

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration

class DataStoreFactory : (Context) -> Any {
  override fun invoke(appContext: Context): Any {
    // Built on every call, so each result is bound to the given appContext. All keys of the
    // preferences file of the same name move into the store.
    val migration = SharedPreferencesMigration(appContext, "TOKEN_STORE_PREFS")

    return listOf(migration)
  }

  companion object {
    val INSTANCE = DataStoreFactory()
  }
}
