/*
 * Serializable response wrapper pairing a status string with a list of items, decoded through
 * SafeListSerializer.
 */
package com.cysanix.network2.core.models

import kotlinx.serialization.Serializable
import serializers.SafeListSerializer

@Serializable
data class NetworkResponseSafeList<T>(
    @Serializable(with = SafeListSerializer::class)
    val data: List<T>,
    val status: String
)
