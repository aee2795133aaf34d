/*
 * A month entry with an id and a size.
 */
package com.cysanix.fs.predictor.data.network.model

data class MonthModel(
        val id: String,
        val size: Int
)
