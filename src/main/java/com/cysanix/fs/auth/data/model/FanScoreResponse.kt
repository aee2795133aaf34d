/*
 * A generic status-plus-data wrapper where T sets the payload type; its equality is by reference.
 */
package com.cysanix.fs.auth.data.model

class FanScoreResponse<T>(val status: String, val data: T)
