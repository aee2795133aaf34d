/*
 * Declares Retrofit endpoints for the TV video feed; both requests send the same fixed Referer
 * header and differ only in the tl filter value, and each returns a parsed TvVideosReponse.
 */
package com.cysanix.rugbyunion.data.video.tv

import com.cysanix.rugbyunion.data.video.tv.model.TvVideosReponse
import io.reactivex.Observable as d_2
import retrofit2.http.GET
import retrofit2.http.Headers

interface TvService {

    @Headers("Referer: http://sports-app.example")
    @GET("YOUR_FEED_KEY/?_rt=c&vo=os&_fmt=json&_ord=pt&_ordSrt=desc&tl=Highlights")
    fun highlights(): d_2<TvVideosReponse>

    @Headers("Referer: http://sports-app.example")
    @GET("YOUR_FEED_KEY/?_rt=c&vo=os&_fmt=json&_ord=pt&_ordSrt=desc&tl=Interview")
    fun interviews(): d_2<TvVideosReponse>

}
