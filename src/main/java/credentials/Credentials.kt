package credentials

import app.credentials.AppServices
import app.tokens.TokenService
import kotlinx.coroutines.flow.Flow
import tokens.TokenType

/** The stored session: the access and refresh tokens, kept in the app's token store. */
class Credentials(private val store: TokenService) {

    suspend fun saveTokens(accessToken: String, refreshToken: String) {
        store.save(TokenType.AUTH_TOKEN, accessToken)
        store.save(TokenType.REFRESH_TOKEN, refreshToken)
    }

    suspend fun getToken(type: TokenType): String? = store.get(type)

    fun getTokenFlow(type: TokenType): Flow<String?> = store.flow(type)

    /** Drops the session stored under key. */
    suspend fun clear(key: String) = store.clear()

    companion object {
        @JvmStatic fun instance(): Credentials = Credentials(AppServices.tokenService.value as TokenService)
    }
}
