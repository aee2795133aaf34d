/*
 * Builds the shared credentials objects, with the variant number picking which one. Variant 1
 * opens encrypted preferences under a keystore master key. Variant 0 forces that store open, then
 * makes a TokenStorage. Any other variant wraps the AppServices DataStore and dispatchers in a
 * TokenService. AppServices' lazy fields call these factories, so appContext and
 * coroutineDispatchers must be set before the first read.
 */
package app.credentials

import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.storage.TokenStorage
import app.tokens.TokenService

class StoreFactory(private val variant: Int) : () -> Any {
  override operator fun invoke(): Any =
      when (variant) {
        0 -> {
          // Opens the encrypted preferences before the storage is created.
          AppServices.credentialsStore.value as SharedPreferences
          TokenStorage()
        }

        1 -> {
          // The encrypted credentials store, under the keystore master key.
          val context = AppServices.appContext
          val masterKey = MasterKey.Builder(context, MASTER_KEY_ALIAS).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
          EncryptedSharedPreferences.create(
              context,
              "CREDENTIALS_STORE_PREFS",
              masterKey,
              EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
              EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
          )
        }

        else -> {
          // AppServices.run brings the Context extension property into scope so it can be read
          // here.
          val delegate = AppServices.run { appContext.preferencesDataStore }
          val appDispatchers = AppServices.coroutineDispatchers
          TokenService(delegate, appDispatchers)
        }
      }

  companion object {
    /**
     * Every build uses this one alias, so each open finds the same keystore key.
     */
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    val tokenStorageFactory = StoreFactory(0)
    val credentialsFactory = StoreFactory(1)
    val serviceFactory = StoreFactory(2)
  }
}
