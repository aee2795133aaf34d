/*
 * Serializable wrapper that pairs a generic payload with a status string and carries no metadata.
 */
package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponse<T>(
    val data: T,
    val status: String
)
