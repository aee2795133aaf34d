/*
 * Serializable holder for a list of linked ids that defaults to an empty list.
 */
package com.cysanix.bridge.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class BridgeCCBLinkedIdsContent(
    val linkedIds: List<BridgeCCBLinkedId> = emptyList()
)
