/*
 * Serializable source system and id pair; both strings are required and non-null.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class BridgeCCBLinkedId(
    val sourceSystem: String,
    val sourceSystemId: String
)
