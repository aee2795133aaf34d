package app.credentials

import android.content.Context
import kg.q_2

class DataStoreFactory : (Context) -> Any {
  override fun invoke(appContext: Context): Any {
    val keysToMigrate = v3.l_2.a
    val migrationCheck = v3.k_2(keysToMigrate, null)
    val migrationStep = v3.j_2(0, null)

    // Built on every call, so each result is bound to the given appContext.
    val migration = u3.c_2(appContext, u3.d_2.a, migrationCheck, migrationStep)

    return q_2.W(migration)
  }

  companion object {
    val INSTANCE = DataStoreFactory()
  }
}
