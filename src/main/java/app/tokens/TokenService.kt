/*
 * Keeps each token as a string preference under its TokenType name. Writes and clears run on the
 * io dispatcher, and reads map the DataStore data flow, with get taking only its first value.
 */
package app.tokens

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import tokens.TokenType

/** Keeps the session tokens in the app's preferences store, one entry a token type. */
class TokenService(private val dataStore: DataStore<Preferences>, private val dispatchers: CoroutineDispatchers) {

    /**
     * The key is the enum constant's name, so renaming a constant leaves its stored token
     * unreachable.
     */
    private fun key(type: TokenType) = stringPreferencesKey(type.name)

    suspend fun save(type: TokenType, token: String) = withContext(dispatchers.io) {
        dataStore.edit { it[key(type)] = token }
        // This returns Unit instead of the Preferences that edit yields.
        Unit
    }

    /**
     * Suspends until the store emits, and gives null when there is no entry for the type.
     */
    suspend fun get(type: TokenType): String? = flow(type).first()

    /**
     * Emits again on every store change, including changes to other keys.
     */
    fun flow(type: TokenType): Flow<String?> = dataStore.data.map { it[key(type)] }

    suspend fun clear() = withContext(dispatchers.io) {
        // A single edit removes every type's key; keys that are absent are skipped.
        dataStore.edit { prefs -> TokenType.values().forEach { prefs.remove(key(it)) } }
        Unit
    }
}
