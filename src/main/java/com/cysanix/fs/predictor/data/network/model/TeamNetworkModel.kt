/*
 * Holds a team's id and name as received from the network.
 */
package com.cysanix.fs.predictor.data.network.model

data class TeamNetworkModel(
    val id: String,
    val name: String
)
