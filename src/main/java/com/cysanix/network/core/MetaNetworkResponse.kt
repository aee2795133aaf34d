/*
 * Wraps a response payload with its status string and a metadata value of a separate type.
 */
package com.cysanix.network.core

data class MetaNetworkResponse<T, U>(
    val data: T,
    val status: String,
    val metadata: U
)
