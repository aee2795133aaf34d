/*
 * Declares a Retrofit form-encoded POST that sends email and password fields and emits the
 * response untyped.
 */
package com.cysanix.auth.providers.stream

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StreamLoginService {

    @FormUrlEncoded
    @POST("v1/session/start/")
    fun login(
        @Field("emailaddress") email: String,
        @Field("password") password: String
    ): Single<Any>
}
