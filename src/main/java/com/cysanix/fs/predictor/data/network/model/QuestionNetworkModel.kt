package com.cysanix.fs.predictor.data.network.model

/**
 * One predictor question as getQuestions lists it.
 */
data class QuestionNetworkModel(
    val id: String,
    val questionDetails: QuestionDetailsNetworkModel
)
