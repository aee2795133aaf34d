/*
 * Declares one Retrofit endpoint, a GET of v1/{clientId}/videos with the client id put into the
 * path, answered as a single Single.
 */
package com.cysanix.video.youtube.v2

import com.cysanix.video.youtube.v2.models.IncrowdResponse
import com.cysanix.video.youtube.v2.models.IncrowdYouTubeVideo
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ICYouTubeService {

    @GET("v1/{clientId}/videos")
    fun getVideos(
            @Path("clientId") clientId: String
    ): Single<IncrowdResponse<List<IncrowdYouTubeVideo>>>
}
