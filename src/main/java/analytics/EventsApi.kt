/*
 * Retrofit declaration that posts an event batch, putting clientId into the path and sending
 * authToken unchanged as the Authorization header.
 */
package analytics

import com.cysanix.analytics.core.data.models.ApiEvents
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface EventsApi {

    @POST("/v1/{clientId}/events")
    suspend fun postEvents(
        @Header("Authorization") authToken: String,
        @Path("clientId") clientId: String,
        @Body payload: ApiEvents
    )
}
