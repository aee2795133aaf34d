/*
 * Declares the Retrofit endpoint that fetches one match's gallery as an RxJava Observable.
 */
package com.cysanix.rugbyunion.data.sotic

import com.cysanix.rugbyunion.data.sotic.model.GalleryResponse
import io.reactivex.Observable as d_2
import retrofit2.http.GET
import retrofit2.http.Path

interface SoticService {

    @GET("v1/gallery/{matchId}")
    fun galleryImages(@Path("matchId") matchId: String) : d_2<GalleryResponse>
}
