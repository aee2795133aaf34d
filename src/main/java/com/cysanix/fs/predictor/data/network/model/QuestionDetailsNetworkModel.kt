/*
 * Network form of a question's text, round and close date.
 */
package com.cysanix.fs.predictor.data.network.model

data class QuestionDetailsNetworkModel(
    val question: String?,
    val roundId: String?,
    val closeDate: String?
)
