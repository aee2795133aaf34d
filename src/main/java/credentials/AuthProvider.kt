package credentials

import kotlinx.coroutines.flow.Flow

/** A sign-in service the app registers in the provider registry. */
interface AuthProvider {
    suspend fun getToken(): String
    suspend fun isLoggedIn(): Boolean
    fun isLoggedInFlow(): Flow<Boolean>
    suspend fun login(identifier: String, password: String): String
    suspend fun logout()
}
