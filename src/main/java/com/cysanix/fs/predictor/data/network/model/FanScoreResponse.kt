/*
 * Response envelope pairing a status string with one typed data value.
 */
package com.cysanix.fs.predictor.data.network.model

class FanScoreResponse<T>(val status: String, val data: T)
