/*
 * Retrofit GET calls that fetch three fixed table paths for a season, each emitting the raw
 * OptaStandingsResponse through d_2, the imported RxJava Observable.
 */
package com.cysanix.rugbyunion.data.standings

import com.cysanix.rugbyunion.data.standings.model.OptaStandingsResponse
import io.reactivex.Observable as d_2
import retrofit2.http.GET
import retrofit2.http.Query

interface StandingsService {

    /**
     * Only the path differs between these methods; season is sent as the season query parameter.
     */
    @GET("v1/tables/204")
    fun urcStandingsOpta(@Query("season") season: Int): d_2<OptaStandingsResponse>

    @GET("v1/tables/242")
    fun championsCupStandingsOpta(@Query("season") season: Int): d_2<OptaStandingsResponse>

    @GET("v1/tables/367")
    fun rainbowCupStandingsOpta(@Query("season") season: Int): d_2<OptaStandingsResponse>

}
