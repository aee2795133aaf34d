package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeSelriTia
import kotlinx.serialization.Serializable

/**
 * Decoded straight into the domain BridgeSelriTia; id, isLive and sponsors are non-null, the rest
 * may be null.
 */
@Serializable
data class BridgeApiSelriTia(
    override val id: String,
    override val title: String?,
    override val summary: String?,
    override val isLive: Boolean,
    override val sponsors: List<BridgeApiSponsor>,
    override val theme: BridgeApiSelriTiaTheme?,
) : BridgeSelriTia
