/*
 * Declares the Retrofit endpoints for authentication and account actions, each returning an RxJava
 * Observable. Four methods post form-encoded fields to the same oauth/token path and all decode
 * into TokenResponse. They differ only in which fields they send, and the caller chooses
 * grant_type. Calls on the signed-in user take the complete Authorization header value from the
 * caller.
 */
package com.cysanix.fs.auth.data.network

import com.cysanix.fs.auth.data.model.AuthResponse
import com.cysanix.fs2.auth.ChangeEmailRequestBody
import com.cysanix.fs.auth.data.model.ChangePasswordRequestBody
import com.cysanix.fs.auth.data.model.FanScoreResponse
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody
import com.cysanix.fs.auth.data.model.PublicUserNetworkModel
import com.cysanix.fs.auth.data.model.TokenResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthService {
    /**
     * The ids string fills a single path segment, so several users must already be joined into one
     * string by the caller.
     */
    @Headers("Content-Type: application/json")
    @GET("users/public/{ids}")
    fun getPublicUsers(
        @Header("Authorization") bearerToken: String,
        @Path("ids") users: String,
        @Query("clientId") clientId: String
    ): Observable<FanScoreResponse<List<PublicUserNetworkModel>>>

    /**
     * Sends only a client and device identity with no credentials, yet gets back a full
     * TokenResponse.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun getAnonymousToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("deviceId") deviceId: String
    ): Observable<TokenResponse>

    @FormUrlEncoded
    @POST("oauth/token")
    fun login(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String
    ): Observable<TokenResponse>

    /**
     * Exchanges a stored refresh token for a new TokenResponse, sending the same deviceId field as
     * the other token calls.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun refreshToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("deviceId") deviceId: String
    ): Observable<TokenResponse>

    /**
     * Sends the current anonymous token in the "anonymous" field together with the new
     * credentials.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    fun register(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String,
        @Field("anonymous") anonToken: String
    ): Observable<TokenResponse>

    /**
     * Needs no Authorization header, and clientId travels as a query parameter rather than in the
     * body.
     */
    @POST("users/forgotPassword")
    fun forgotPassword(
        @Body request: ForgotPasswordRequestBody,
        @Query("clientId") clientId: String
    ): Observable<AuthResponse>

    /**
     * Takes no body; the Authorization header alone identifies the user.
     */
    @POST("users/me/resendVerification")
    fun resendVerification(
        @Header("Authorization") bearerToken: String
    ): Observable<AuthResponse>

    @Headers("Content-Type: application/json")
    @POST("users/me/changeEmail")
    fun changeEmail(
        @Header("Authorization") bearerToken: String,
        @Body changeEmailRequestBody: ChangeEmailRequestBody
    ): Observable<FanScoreResponse<String>>

    /**
     * Both change calls decode the reply as a FanScoreResponse wrapping a String.
     */
    @Headers("Content-Type: application/json")
    @POST("users/me/changePassword")

    fun changePassword(
        @Header("Authorization") bearerToken: String,
        @Body changePasswordRequestBody: ChangePasswordRequestBody
    ): Observable<FanScoreResponse<String>>
}
