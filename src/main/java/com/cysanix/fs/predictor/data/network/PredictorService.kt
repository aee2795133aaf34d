/*
 * Declares the Retrofit endpoints of the predictor API, each scoped under a client id path
 * segment. Metadata comes back as a Single and the rest as RxJava Observables, each body wrapped
 * in a status-and-data envelope, or a list envelope for questions. User and answer calls take the
 * Authorization header value as given, so callers supply any bearer prefix themselves.
 */
package com.cysanix.fs.predictor.data.network

import com.cysanix.fs.predictor.data.network.model.AnswerNetworkModel
import com.cysanix.fs.predictor.data.network.model.AnswerRequestBody
import com.cysanix.fs.predictor.data.network.model.FanScoreListResponse
import com.cysanix.fs.predictor.data.network.model.FanScoreResponse
import com.cysanix.fs.predictor.data.network.model.FanScoreUserNetworkModel
import com.cysanix.fs.predictor.data.network.model.FanscoreMetaDataModel
import com.cysanix.fs.predictor.data.network.model.QuestionNetworkModel

import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PredictorService {

    /**
     * Fetches client metadata, whose data holds the list of seasons.
     */
    @GET("v1/clients/{clientId}")
    fun getMetadata(@Path("clientId") clientId: String): Single<FanScoreResponse<FanscoreMetaDataModel>>

    /**
     * The active flag becomes a query parameter, so true is sent as ?active=true.
     */
    @GET("v1/clients/{clientId}/questions/season/{seasonId}/competition/{competitionId}")
    fun getQuestions(@Path("clientId") clientId: String,
                     @Path("seasonId") seasonId: String,
                     @Path("competitionId") compId: String,
                     @Query("active") active: Boolean): Observable<FanScoreListResponse<QuestionNetworkModel>>

    /**
     * Same path and header as getUsersSummary below; only the decoded data differs, a single user
     * object here.
     */
    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    fun getUserSummary(@Header("Authorization") bearerToken: String,
                       @Path("clientId") clientId: String,
                       @Path("userId") userId: String,
                       @Path("seasonId") seasonId: String,
                       @Path("competitionId") compId: String): Observable<FanScoreResponse<FanScoreUserNetworkModel>>

    /**
     * Decodes data as a list of users from the same URL as getUserSummary.
     */
    @GET("v1/clients/{clientId}/users/{userId}/season/{seasonId}/competition/{competitionId}")
    fun getUsersSummary(@Header("Authorization") bearerToken: String,
                       @Path("clientId") clientId: String,
                       @Path("userId") userId: String,
                       @Path("seasonId") seasonId: String,
                       @Path("competitionId") compId: String): Observable<FanScoreResponse<List<FanScoreUserNetworkModel>>>

    /**
     * Sends the chosen answer id as the request body and returns the stored answer with its
     * question details.
     */
    @POST("v1/clients/{clientId}/questions/{questionId}/answer")
    fun postAnswer(@Header("Authorization") bearerToken: String,
                   @Path("clientId") clientId: String,
                   @Path("questionId") questionId: String,
                   @Body answerRequestBody: AnswerRequestBody): Observable<FanScoreResponse<AnswerNetworkModel>>

}
