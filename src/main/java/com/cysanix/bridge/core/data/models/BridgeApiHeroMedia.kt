/*
 * Holds hero media decoded by kotlinx.serialization and exposes it through the domain
 * BridgeHeroMedia interface.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeHeroMedia
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null decodes for any of them.
 */
@Serializable
data class BridgeApiHeroMedia(
    override val title: String?,
    override val content: BridgeApiContentBlock?,
    override val summary: String?,
) : BridgeHeroMedia
