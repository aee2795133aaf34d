/*
 * Serializable button content whose title, link and deepLink all default to null when missing.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
public data class BridgeCCBButtonContent(
    val title: String? = null,
    val link: String? = null,
    val deepLink: String? = null,
)
