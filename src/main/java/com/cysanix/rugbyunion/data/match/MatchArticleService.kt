/*
 * Retrofit interface whose methods each fetch a list of MatchArticle as an RxJava Observable, with
 * the given id placed into the request path.
 */
package com.cysanix.rugbyunion.data.match

import com.cysanix.rugbyunion.data.match.model.MatchArticle

import io.reactivex.Observable as d_2

import retrofit2.http.GET
import retrofit2.http.Path

interface MatchArticleService {

    /**
     * Paths are relative, so they resolve against the Retrofit base URL.
     */
    @GET("reports/{matchId}/1")
    fun articles(@Path("matchId") matchId: String): d_2<List<MatchArticle>>

    @GET("match/reports/{matchId}/2")
    fun articlesOpta(@Path("matchId") matchId: String): d_2<List<MatchArticle>>

    /**
     * Takes a team id rather than a match id.
     */
    @GET("current/reports/{teamId}/1")
    fun currentArticles(@Path("teamId") teamId: String): d_2<List<MatchArticle>>
}
