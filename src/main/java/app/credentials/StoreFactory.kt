package app.credentials

import android.security.keystore.KeyGenParameterSpec
import app.storage.TokenStorage
import app.tokens.TokenService
import f9.t_2
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import javax.crypto.KeyGenerator

/**
 * variant picks the product: 0 builds TokenStorage, 1 the encrypted credentials store, and any
 * other value TokenService.
 */
class StoreFactory(private val variant: Int) : () -> Any {
  override operator fun invoke(): Any =
      when (variant) {
        0 -> {
          // Opens the encrypted preferences before the storage is created.
          AppServices.credentialsStore.value as u4.d_2
          TokenStorage()
        }

        1 -> {
          AppServices.appContext.applicationContext
          // Purposes 3 = encrypt | decrypt.
          val spec =
              KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS, 3)
                  .setBlockModes("GCM")
                  .setEncryptionPaddings("NoPadding")
                  .setKeySize(256)
                  .build()

          require(MASTER_KEY_ALIAS == spec.keystoreAlias) {
            "KeyGenParamSpec's key alias does not match provided alias ($MASTER_KEY_ALIAS vs ${spec.keystoreAlias}"
          }

          val context = AppServices.appContext
          u4.e_2.a
          require(spec.keySize == 256) { "invalid key size, want 256 bits got ${spec.keySize} bits" }
          require(Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            "invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}"
          }
          require(spec.purposes == 3) {
            "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
          }
          require(Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            "invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}"
          }
          // Keys that need user authentication must stay usable for at least one second
          // afterwards. A zero duration would mean authenticating for every operation.
          require(!(spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1)) {
            "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
          }

          val keystoreAlias = spec.keystoreAlias
          val keyStore = KeyStore.getInstance("AndroidKeyStore")
          // The Android keystore must be loaded with a null parameter before aliases can be
          // queried.
          keyStore.load(null)
          // An existing key is kept, because the stored keysets are encrypted under it.
          if (!keyStore.containsAlias(keystoreAlias)) {
            try {
              val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
              keyGenerator.init(spec)
              keyGenerator.generateKey()
            } catch (e: ProviderException) {
              // Rewrapped so that key creation failures reach callers as one checked exception
              // type.
              throw GeneralSecurityException(e.message, e)
            }
          }

          val masterKey = l5.e_2(spec.keystoreAlias, spec)
          val keyScheme = u4.b_2.AES256_SIV
          val valueScheme = u4.c_2.AES256_GCM
          val masterKeyAlias = masterKey.B as String

          // Primitive registration needed before the keysets are read.
          h9.a_2.a
          t_2.g(g9.f_2(8), true)
          t_2.h(i9.c_2())
          j9.b_2.a()
          m9.c_2.a
          t_2.g(g9.f_2(12), true)
          t_2.h(j9.d_2(1))
          o9.e_2.a()
          p9.a_2.a()

          val applicationContext = context.applicationContext

          val keyKeysetManager = k9.a_2()
          keyKeysetManager.e = keyScheme.A
          // Names use a deterministic scheme, so the same preference name always encrypts to the
          // same stored key and can be looked up. Values use randomized GCM.
          keyKeysetManager.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__")
          // Both keysets are protected by the same keystore master key.
          val keyUri = "android-keystore://$masterKeyAlias"
          require(keyUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
          keyKeysetManager.c = keyUri
          val keyKeyset = keyKeysetManager.a()
          val keyHandle = synchronized(keyKeyset) { keyKeyset.a.x() }

          val valueKeysetManager = k9.a_2()
          valueKeysetManager.e = valueScheme.A
          valueKeysetManager.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__")
          val valueUri = "android-keystore://$masterKeyAlias"
          require(valueUri.startsWith("android-keystore://")) { "key URI must start with android-keystore://" }
          valueKeysetManager.c = valueUri
          val valueKeyset = valueKeysetManager.a()
          val valueHandle = synchronized(valueKeyset) { valueKeyset.a.x() }

          val deterministicAead = keyHandle.p(f9.c_2::class.java) as f9.c_2
          val aead = valueHandle.p(f9.a_2::class.java) as f9.a_2
          // Mode 0 is MODE_PRIVATE, so only this app can read the file.
          val sharedPreferences = applicationContext.getSharedPreferences("CREDENTIALS_STORE_PREFS", 0)
          u4.d_2(sharedPreferences, aead, deterministicAead)
        }

        else -> {
          val delegate = AppServices.run { appContext.preferencesDataStore }
          val appDispatchers = AppServices.coroutineDispatchers
          TokenService(delegate, appDispatchers)
        }
      }

  companion object {
    /**
     * The stored keysets are encrypted under the key with this alias. Renaming it creates a fresh
     * key that they were not encrypted under.
     */
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    val tokenStorageFactory = StoreFactory(0)
    val credentialsFactory = StoreFactory(1)
    val serviceFactory = StoreFactory(2)
  }
}
