package app.credentials

import android.content.Context
import dispatchers.CoroutineDispatchers

object AppServices {
  /**
   * Both lateinit values must be assigned before first use, or access throws.
   */
  lateinit var coroutineDispatchers: CoroutineDispatchers

  lateinit var appContext: Context

  val Context.preferencesDataStore by j.a_2.A("TOKEN_STORE_PREFS", DataStoreFactory.INSTANCE, 10)

  /**
   * The default lazy mode runs the factory once, even across threads.
   */
  val credentialsStore = lazy(StoreFactory.credentialsFactory)

  val tokenService = lazy(StoreFactory.serviceFactory)
}
