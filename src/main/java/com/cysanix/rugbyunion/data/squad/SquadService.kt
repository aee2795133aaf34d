/*
 * Declares the Retrofit endpoint that returns a team's squad list as an RxJava Observable.
 */
package com.cysanix.rugbyunion.data.squad

import com.cysanix.rugbyunion.data.squad.model.SquadPlayer
import io.reactivex.Observable as d_2
import retrofit2.http.GET
import retrofit2.http.Path

interface SquadService {

    @GET("sotic/{teamId}/1")
    fun squad(@Path("teamId") teamId: String): d_2<List<SquadPlayer>>

}
