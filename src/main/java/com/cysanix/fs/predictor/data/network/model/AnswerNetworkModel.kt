/*
 * Answer record as returned by the API, including its question details.
 */
package com.cysanix.fs.predictor.data.network.model

data class AnswerNetworkModel(
    val answerId: String,
    val id: String,
    val fanId: String,
    val status: String,
    val questionDetails: QuestionDetailsNetworkModel
)
