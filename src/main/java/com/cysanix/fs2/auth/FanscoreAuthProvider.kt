/*
 * Provides FanScore sign-in on top of the shared Credentials store. It obtains access and refresh
 * tokens from two Retrofit services (password, anonymous, register, refresh and social grants),
 * saves each pair it receives, and answers questions about the session by reading the authorities
 * claim of the stored JWT. getToken is the hub that most authenticated calls go through: it
 * returns the stored access token when l3_2.A0 accepts its Bearer-stripped form, and otherwise
 * runs the refresh grant. The public network methods switch to dispatchers.io themselves, so
 * callers may invoke them from any coroutine.
 */
package com.cysanix.fs2.auth

import adapters.ServiceCallAdapterFactory
import android.content.Context
import com.google.android.gms.internal.measurement.l3_2
import com.cysanix.fs2.auth.social.SocialLoginPayload
import com.cysanix.fs2.auth.social.SocialLoginService
import dispatchers.CoroutineDispatchers
import core.DeviceIdentifier
import credentials.AuthProvider
import credentials.Credentials
import flows.asSafeFlow
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Locale
import jwt.AuthoritiesClaim
import jwt.DecodedJwt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import networking.NetworkDefaults
import retrofit2.Retrofit
import tokens.TokenType

/**
 * Holds the two services, plus the client and device ids sent with the grant requests; the
 * constructor is internal, so code outside the module builds instances through create.
 */
class FanscoreAuthProvider internal constructor(
    private val authService: AuthService,
    private val socialLoginService: SocialLoginService,
    private val clientId: String,
    private val deviceId: String,
    private val dispatchers: CoroutineDispatchers
) : AuthProvider {

    companion object {

        /**
         * Each value is passed as the grantType argument of its matching AuthService call.
         */
        private const val GRANT_TYPE_PASSWORD = "password"
        private const val GRANT_TYPE_ANON = "anonymous"
        private const val GRANT_TYPE_REFRESH = "refresh_token"
        private const val GRANT_TYPE_REGISTER = "register"

        /**
         * Key passed to Credentials.clear by logout.
         */
        const val FANSCORE_AUTH_TOKEN = "FANSCORE_AUTH_TOKEN"

        fun create(
            context: Context,
            clientId: String,
            dispatchers: CoroutineDispatchers = CoroutineDispatchers()
        ): FanscoreAuthProvider {
            // Both services share the default client, converter and call adapter, and differ only
            // in the base URL string resource.
            val service: AuthService = Retrofit.Builder()
                .baseUrl(context.getString(R.string.fs_auth_provider_base_url))
                .client(NetworkDefaults.defaultClient)
                .addConverterFactory(NetworkDefaults.converterFactory)
                .addCallAdapterFactory(ServiceCallAdapterFactory())
                .build()
                .create(AuthService::class.java)

            val socialLoginService: SocialLoginService = Retrofit.Builder()
                .baseUrl(context.getString(R.string.fs_auth_provider_social_login_base_url))
                .client(NetworkDefaults.defaultClient)
                .addConverterFactory(NetworkDefaults.converterFactory)
                .addCallAdapterFactory(ServiceCallAdapterFactory())
                .build()
                .create(SocialLoginService::class.java)

            // Read once here and kept for the life of the provider, so every grant request from
            // one instance carries the same device id.
            val deviceId = DeviceIdentifier.deviceId(context.filesDir)

            return FanscoreAuthProvider(service, socialLoginService, clientId, deviceId, dispatchers)
        }
    }

    private fun getCurrentDate(): LocalDateTime = LocalDateTime.now()

    /**
     * Callers pass the Bearer-stripped token. A token without an authorities claim falls back to a
     * default AuthoritiesClaim, so role checks still get a list to search instead of hitting null.
     */
    private fun getJWTAuthoritiesList(token: String): List<String> {
        val jwtToken = DecodedJwt(token)
        val claim = jwtToken.payload.claims["authorities"]

        return (claim ?: AuthoritiesClaim()).asList()
    }

    /**
     * Has no withContext of its own; loginWithFacebook and loginWithGoogle call it already on
     * dispatchers.io. Unlike the password grant it returns nothing, so callers read the new token
     * later through getToken.
     */
    internal suspend fun handleSocialLogin(payload: SocialLoginPayload) {
        val response = socialLoginService.socialLogin(payload)
            .data
        Credentials
            .instance()
            .saveTokens(l3_2.u0(response.accessToken), response.refreshToken)
    }

    /**
     * Matches "ROLE_ANONYMOUS_*" as an exact list element; the asterisk is part of the role string
     * and not a pattern.
     */
    internal fun isAnonToken(token: String): Boolean {
        return getJWTAuthoritiesList(token).contains("ROLE_ANONYMOUS_*")
    }

    /**
     * Removes every case-insensitive "Bearer " occurrence, e.g. "bearer abc.def" becomes
     * "abc.def". getToken checks this stripped form but returns the stored string unchanged.
     */
    internal fun jwtToken(token: String): String {
        return token.replace("Bearer ", "", ignoreCase = true)
    }

    @Suppress("ThrowsCount")
    private suspend fun refreshToken(): String = withContext(dispatchers.io) {
        // runCatching covers both the credential read and the network call, so a failure in either
        // reaches onFailure. A missing stored refresh token is sent as an empty string.
        runCatching {
            val storedRefreshToken = Credentials.instance().getToken(TokenType.REFRESH_TOKEN)
            handleFanScoreServerResponse(
                authService.refreshToken(
                    GRANT_TYPE_REFRESH,
                    clientId,
                    storedRefreshToken ?: "",
                    deviceId
                )
            )
        }.fold(
            onSuccess = { response ->
                val accessToken = l3_2.u0(response.accessToken)
                Credentials.instance().saveTokens(
                    accessToken,
                    response.refreshToken
                )
                accessToken
            },
            onFailure = { ex ->
                // A refresh token the server rejects ends the session before the error is rethrown
                when (ex) {
                    is MalformedRefreshTokenException,
                    is ExpiredRefreshTokenException,
                    is InvalidRefreshTokenException,
                    is WrongClientForRefreshTokenException -> {
                        logout()
                        throw ex
                    }
                    else -> throw ex
                }
            }
        )
    }

    private fun tokenToJWTToken(token: String): DecodedJwt = DecodedJwt(token)

    /**
     * Get an anon token from the server using the optionally provided language
     *
     * @param language the language to use for the request
     *
     * @return string representation of the JWT token from the server
     */
    suspend fun getAnonToken(language: String = Locale.getDefault().language) = withContext(dispatchers.io) {
        val response = handleFanScoreServerResponse(
            authService.getAnonymousToken(GRANT_TYPE_ANON, clientId, deviceId, language)
        )
        // apply makes the converted token itself the result, after it has been written to
        // Credentials together with the new refresh token.
        l3_2.u0(response.accessToken)
            .apply {
                Credentials.instance().saveTokens(this, response.refreshToken)
            }
    }

    /**
     * Example: on a fresh install no tokens are stored, so getToken's refresh grant fails, no
     * refresh token is found, and an anonymous token is fetched and saved.
     */
    suspend fun getAuthOrAnonToken(language: String = Locale.getDefault().language): String = withContext(dispatchers.io) {
        runCatching {
            getToken()
        }.getOrElse { ex ->
            // A session whose refresh token is still stored is kept; only a missing or rejected
            // session falls back to an anonymous token.
            if (Credentials.instance().getToken(TokenType.REFRESH_TOKEN) != null) throw ex
            getAnonToken(language)
        }
    }

    /**
     * Get the FanScore user data for the (comma separated) list of user IDs passed into this function
     *
     * @param userIds the list of (comma separated) user IDs for the users we want to get data for
     *
     * @return [List]<[PublicUserNetworkModel]>, list of user models from the FanScore server containing the data for users we asked for
     */
    suspend fun getPublicUsers(userIds: List<String>) = withContext(dispatchers.io) {
        // The token comes from getToken, so a refresh can run first. Ids are joined with commas,
        // e.g. ["12", "34"] becomes "12,34".
        return@withContext handleFanScoreServerResponse(
            authService.getPublicUsers(getToken(), userIds.joinToString(","), clientId)
        ).data
    }

    override suspend fun getToken(): String = withContext(dispatchers.io) {
        val singleToken = Credentials.instance().getToken(TokenType.AUTH_TOKEN)
        val jwtToken = singleToken?.let { jwtToken(it) }
        // A missing stored token makes jwtToken null and goes straight to refresh, so the !! on
        // the next line only runs once a token is known to exist.
        if (jwtToken != null && l3_2.A0(jwtToken)) {
            return@withContext singleToken!!
        } else {
            return@withContext refreshToken()
        }
    }

    /**
     * Goes through getToken, so it can trigger a refresh and throws that refresh's failure instead
     * of returning false.
     */
    suspend fun isEmailVerified(): Boolean = withContext(dispatchers.io) {
        val tToken = jwtToken(getToken())
        return@withContext getJWTAuthoritiesList(tToken).contains("ROLE_VERIFIED_*")
    }

    /**
     * Any failure from getToken, including a rejected refresh (which also logs out), reads as not
     * logged in. An anonymous token also gives false.
     */
    override suspend fun isLoggedIn(): Boolean {
        return runCatching {
            val token = getToken()
            !isAnonToken(jwtToken(token))
        }.getOrDefault(false)
    }

    /**
     * Flow on which the app can emit on when authentication status
     * changes.
     */
    override fun isLoggedInFlow(): Flow<Boolean> = Credentials.instance()
        .getTokenFlow(TokenType.AUTH_TOKEN)
        .map { token ->
            val jwtToken = token?.let { jwtToken(it) }
            // A null token gives isAnon false, so the result then rests only on l3_2.A0 receiving
            // null.
            val isAnon = jwtToken?.let { isAnonToken(it) } ?: false
            return@map l3_2.A0(jwtToken) && isAnon == false
        }
        .asSafeFlow()

    /**
     * Like isEmailVerified, goes through getToken and can throw rather than return false.
     */
    suspend fun isProfileComplete(): Boolean = withContext(dispatchers.io) {
        val tToken = jwtToken(getToken())
        return@withContext getJWTAuthoritiesList(tToken)
            .contains("ROLE_PROFILECOMPLETE_*")
    }

    /**
     * The identifier is sent in the username position. The converted access token is saved with
     * the refresh token and then returned.
     */
    override suspend fun login(identifier: String, password: String): String = withContext(dispatchers.io) {
        handleFanScoreServerResponse(
            authService.login(GRANT_TYPE_PASSWORD, clientId, identifier, password, deviceId)
        ).let { response ->
            l3_2.u0(response.accessToken).apply {
                Credentials.instance().saveTokens(
                    accessToken = this,
                    refreshToken = response.refreshToken
                )
            }
        }
    }

    /**
     * Sends "facebook" as the provider name and returns Unit; the resulting tokens are only saved
     * to Credentials.
     */
    suspend fun loginWithFacebook(facebookAccessToken: String) = withContext(dispatchers.io) {
        val payload = SocialLoginPayload(
            providerName = "facebook",
            providerToken = facebookAccessToken,
            clientId = clientId,
            deviceId = deviceId
        )
        handleSocialLogin(payload)
    }

    /**
     * Same flow as loginWithFacebook, with provider name "google" and the Google ID token.
     */
    suspend fun loginWithGoogle(googleIdToken: String) = withContext(dispatchers.io) {
        val payload = SocialLoginPayload(
            providerName = "google",
            providerToken = googleIdToken,
            clientId = clientId,
            deviceId = deviceId
        )
        handleSocialLogin(payload)
    }

    /**
     * Only clears local credentials under FANSCORE_AUTH_TOKEN; no server call is made.
     */
    override suspend fun logout() {
        Credentials.instance().clear(FANSCORE_AUTH_TOKEN)
    }

    /**
     * Returns true when there is no usable refresh token or when the stored
     * refresh token expires within the next day.
     */
    suspend fun refreshTokenExpiresSoon(): Boolean = withContext(dispatchers.io) {
        // With no stored refresh token the session counts as expiring, so the method returns true.
        val tToken = Credentials.instance().getToken(TokenType.REFRESH_TOKEN)?.let { jwtToken(it) }
            ?: return@withContext true
        val jwtToken = tokenToJWTToken(tToken)
        // The expiry is converted to the device's time zone before comparing; a token with no
        // expiry claim also returns true.
        val expiresAt = jwtToken.payload.expiresAt
            ?.toInstant()
            ?.atZone(ZoneId.systemDefault())
            ?.toLocalDateTime()
            ?: return@withContext true
        // Example: for an expiry at 12:00 the threshold is 12:00 the day before, so at 13:00 on
        // that earlier day the result is true and at 11:00 it is false.
        getCurrentDate()
            .isAfter(expiresAt.minusDays(1)) // Expire a day before time
    }

    suspend fun registerAccount(
        email: String,
        password: String,
        language: String = Locale.getDefault().language
    ): String = withContext(dispatchers.io) {
        // Sends whatever auth token is stored, possibly null, as anonToken. The returned pair then
        // replaces the stored tokens.
        handleFanScoreServerResponse(
            authService.register(
                grantType = GRANT_TYPE_REGISTER,
                clientId = clientId,
                username = email,
                password = password,
                deviceId = deviceId,
                anonToken = Credentials.instance().getToken(TokenType.AUTH_TOKEN),
                language = language
            )
        ).let { response ->
            l3_2.u0(response.accessToken).apply {
                Credentials.instance().saveTokens(
                    accessToken = this,
                    refreshToken = response.refreshToken
                )
            }
        }
    }

    /**
     * Uses the token exactly as getToken returns it; failures come through
     * handleFanScoreServerResponse.
     */
    suspend fun resendVerificationEmail(): Unit = withContext(dispatchers.io) {
        val tToken = getToken()
        handleFanScoreServerResponse(
            authService.resendVerification(tToken)
        )
    }

    suspend fun resetPassword(email: String): Unit = withContext(dispatchers.io) {
        // Needs no user token, only the email and client id.
        handleFanScoreServerResponse(
            authService.forgotPassword(ForgotPasswordRequestBody(email), clientId)
        )
    }

    /**
     * The current password goes in the request body next to the new email.
     */
    suspend fun updateEmail(email: String, password: String): Unit = withContext(dispatchers.io) {
        val tToken = getToken()
        handleFanScoreServerResponse(
            authService.changeEmail(
                tToken,
                ChangeEmailRequestBody(email, password)
            )
        )
    }

    /**
     * Runs getToken first, so an expired access token is refreshed before the change request is
     * sent.
     */
    suspend fun updatePassword(oldPassword: String, newPassword: String): Unit = withContext(dispatchers.io) {
        val tToken = getToken()
        handleFanScoreServerResponse(
            authService.changePassword(
                tToken,
                ChangePasswordRequestBody(oldPassword, newPassword)
            )
        )
    }
}
