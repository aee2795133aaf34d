/*
 * A round's id and size as the network sends them.
 */
package com.cysanix.fs.predictor.data.network.model

data class RoundModel(
        val id: String,
        val size: Int
)
