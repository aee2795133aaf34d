/*
 * A competition with its active flag, its rounds and its months.
 */
package com.cysanix.fs.predictor.data.network.model

data class CompetitionModel(
    val id: String,
    val active: Boolean,
    val rounds: List<RoundModel>,
    val months: List<MonthModel>
)
