/*
 * Serializable holder for one optional image string, null by default.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class BridgeCCBImageContent(
    val image: String? = null
)
