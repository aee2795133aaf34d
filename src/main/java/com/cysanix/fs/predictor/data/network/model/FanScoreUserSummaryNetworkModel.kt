/*
 * Score counts per user; optional rounds and months maps nest summaries of this same shape.
 */
package com.cysanix.fs.predictor.data.network.model

data class FanScoreUserSummaryNetworkModel(
    val correct: Int,
    val incorrect: Int,
    val pending: Int,
    val streak: Int,
    val stars: Int,
    val rounds: Map<String, FanScoreUserSummaryNetworkModel>? = null,
    val months: Map<Int, FanScoreUserSummaryNetworkModel>? = null
)
