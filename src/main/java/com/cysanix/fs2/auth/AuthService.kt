package com.cysanix.fs2.auth

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API functionality for authentication endpoints.
 */
internal interface AuthService {

    /**
     * Get a login token for a given username and password.
     * @param grantType The grant type.
     * @param clientId API access key.
     * @param username The username (email).
     * @param password The given password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String
    ): Response<TokenResponse>

    /**
     * Register new user with username and password.
     * @param grantType The grant type.
     * @param clientId API access key.
     * @param username The username (email).
     * @param password The given password.
     * @param anonToken Anonymous user token.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun register(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("anonymous") anonToken: String? = null,
        @Field("language") language: String
    ): Response<TokenResponse>

    /**
     * Refresh token with a given refresh token.
     * @param grantType The grant type.
     * @param clientId API access key.
     * @param refreshToken The given refresh token.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("deviceId") deviceId: String
    ): Response<TokenResponse>

    /**
     * Get an anonymous token.
     * @param grantType The grant type.
     * @param clientId API access key.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun getAnonymousToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("deviceId") deviceId: String,
        @Field("language") language: String
    ): Response<TokenResponse>


    /**
     * Request the verification to be resent for the user of the given bearer token.
     * @param bearerToken The bearer token authorising this request.
     */
    @POST("users/me/resendVerification")
    suspend fun resendVerification(
        @Header("Authorization") bearerToken: String
    ): Response<Unit>

    /**
     * Request a password reset.
     * @param request The request body.
     * @param clientId API access key.
     */
    @POST("users/forgotPassword")
    suspend fun forgotPassword(
        @Body request: ForgotPasswordRequestBody,
        @Query("clientId") clientId: String,
    ): Response<Unit>

    /**
     * Every call here returns Retrofit's raw Response, so an HTTP error status does not throw;
     * callers must check isSuccessful and read the error body themselves. Four calls above post to
     * the same oauth/token endpoint and are told apart only by grant_type and the fields sent; a
     * null anonymous field in register is left out of the form. The Authorization value is sent
     * exactly as given, so any scheme prefix must already be in bearerToken.
     */
    @Headers("Content-Type: application/json")
    @POST("users/me/changePassword")
    suspend fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body changePasswordRequestBody: ChangePasswordRequestBody,
    ): Response<Unit>

    /**
     * Same contract as changePassword: the body is serialized as JSON, the token is required, and
     * no payload comes back, so the outcome is read from the response status.
     */
    @Headers("Content-Type: application/json")
    @POST("users/me/changeEmail")
    suspend fun changeEmail(
        @Header("Authorization") bearerToken: String,
        @Body changeEmailRequestBody: ChangeEmailRequestBody,
    ): Response<Unit>

    /**
     * Get public user information for [users] (a comma-separated list of IDs).
     * @param bearerToken The token authorising this request.
     * @param users a comma-separated list of user IDs.
     * @param clientId API access key.
     */
    @Headers("Content-Type: application/json")
    @GET("users/public/{ids}")
    suspend fun getPublicUsers(
        @Header("Authorization") bearerToken: String,
        @Path("ids") users: String,
        @Query("clientId") clientId: String,
    ): Response<NetworkResponse<List<PublicUserNetworkModel>>>
}
