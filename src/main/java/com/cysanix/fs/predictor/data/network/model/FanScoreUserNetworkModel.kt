/*
 * A user with a score summary; answers default to an empty list.
 */
package com.cysanix.fs.predictor.data.network.model

data class FanScoreUserNetworkModel(
    val id: String,
    val summary: FanScoreUserSummaryNetworkModel,
    val answers: List<AnswerNetworkModel> = emptyList()
)
