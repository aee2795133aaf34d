/*
 * Serializable author record that fulfils the BridgeAuthor contract, with nullable text fields and
 * a list of social handle entries.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthor
import kotlinx.serialization.Serializable

/**
 * An absent socialHandles field decodes to an empty list instead of null.
 */
@Serializable
data class BridgeApiAuthor(
    override val name: String?,
    override val title: String?,
    override val imageUrl: String?,
    override val socialHandles: List<BridgeApiAuthorHandles> = emptyList()
) : BridgeAuthor
