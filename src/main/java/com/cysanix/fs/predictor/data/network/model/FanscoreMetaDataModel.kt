/*
 * Client metadata, holding the list of seasons.
 */
package com.cysanix.fs.predictor.data.network.model

data class FanscoreMetaDataModel(
    val seasons: List<SeasonModel>
)
