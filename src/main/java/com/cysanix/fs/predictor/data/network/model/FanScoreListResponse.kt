/*
 * Response envelope whose data is a list, as used for questions.
 */
package com.cysanix.fs.predictor.data.network.model

class FanScoreListResponse<T>(val status: String, val data: List<T>)
