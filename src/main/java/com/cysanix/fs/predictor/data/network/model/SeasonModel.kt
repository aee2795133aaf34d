package com.cysanix.fs.predictor.data.network.model

/**
 * A season of the client's predictor, with its competitions.
 */
data class SeasonModel(
    val id: String,
    val active: Boolean,
    val competitions: List<CompetitionModel>
)
