/*
 * Retrofit endpoint that posts a SocialLoginPayload as JSON, with the reply wrapped in
 * NetworkResponse.
 */
package com.cysanix.fs2.auth.social

import com.cysanix.network2.core.models.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface SocialLoginService {
    /**
     * The relative path resolves against the Retrofit base URL.
     */
    @Headers("Content-Type: application/json")
    @POST(value = "v1/auth/sociallogin")
    suspend fun socialLogin(@Body payload: SocialLoginPayload): NetworkResponse<SocialLoginResponse>
}
