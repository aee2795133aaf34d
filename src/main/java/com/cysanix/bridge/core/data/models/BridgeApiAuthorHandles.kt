/*
 * Serializable social handle entry that sits in an author's socialHandles list and fulfils the
 * BridgeAuthorHandles contract.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeAuthorHandle
import com.cysanix.bridge.core.domain.models.BridgeAuthorHandles
import kotlinx.serialization.Serializable

/**
 * link is non-null and has no default, so every entry must carry one, while handle may be null.
 */
@Serializable
data class BridgeApiAuthorHandles(
    override val provider: BridgeAuthorHandle,
    override val handle: String?,
    override val link: String
) : BridgeAuthorHandles
