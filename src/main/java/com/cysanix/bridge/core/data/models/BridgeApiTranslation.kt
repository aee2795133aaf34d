/*
 * Serializable language and text pair that implements BridgeTranslation; both overridden values
 * may be null.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeTranslation
import kotlinx.serialization.Serializable

@Serializable
public data class BridgeApiTranslation(
    override val lang: String?,
    override val text: String?
) : BridgeTranslation
