/*
 * Declares the Retrofit endpoints for registering a device under a client, updating it with an
 * Authorization header, and reading its tags.
 */
package app.taltelin

import com.cysanix.notification.tags.core.data.models.ApiTag
import com.cysanix.notification.tags.core.data.models.ApiTagsResponse
import com.cysanix.notification.tags.core.data.models.ApiUpsertDeviceRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path

interface TalteLinApi {

    /**
     * Returns the raw Response, so a non-success status does not throw and the caller must check
     * it.
     */
    @POST("v1/{clientId}/user-devices")
    suspend fun upsertDevice(
        @Path("clientId") clientId: String,
        @Body request: ApiUpsertDeviceRequest
    ): Response<Unit>

    /**
     * With no return value, Retrofit throws on a non-success status instead of handing it back.
     */
    @PUT("v1/{clientId}/user-devices/{deviceId}")
    suspend fun updateDevice(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String,
        @Header("Authorization") authToken: String,
        @Body request: ApiUpsertDeviceRequest
    )

    @GET("v1/{clientId}/user-devices/{deviceId}/tags")
    suspend fun getTalteLin(
        @Path("clientId") clientId: String,
        @Path("deviceId") deviceId: String
    ): ApiTagsResponse<List<ApiTag>>
}
