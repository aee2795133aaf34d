/*
 * Retrofit endpoint returning a team's news articles as an RxJava Observable, with teamId filling
 * the path.
 */
package com.cysanix.rugbyunion.data.news

import com.cysanix.rugbyunion.data.news.model.NewsArticle

import io.reactivex.Observable as d_2

import retrofit2.http.GET
import retrofit2.http.Path

interface NewsService {

    @GET("{teamId}/1")
    fun mainNews(@Path("teamId") teamId: String): d_2<List<NewsArticle>>
}
