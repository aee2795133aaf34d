/*
 * Retrofit API that fetches the video list for an Opta id as an RxJava Observable of
 * YouTubeResponse.
 */
package com.cysanix.rugbyunion.data.video.youtube

import com.cysanix.rugbyunion.data.video.youtube.model.YouTubeResponse
import io.reactivex.Observable as d_2
import retrofit2.http.GET
import retrofit2.http.Path

interface YouTubeService {
  @GET("v1/{optaId}/videos")
  fun getVideos(@Path("optaId") optaId: String): d_2<YouTubeResponse>
}
