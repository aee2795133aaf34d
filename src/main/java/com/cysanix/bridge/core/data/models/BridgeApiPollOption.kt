/*
 * Serializable poll option whose properties override the domain BridgePollOption interface, so
 * decoded data reaches domain code without mapping.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePollOption
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only imageUrl is renamed on the wire, to the key imageURL; every other key matches its property
 * name.
 */
@Serializable
data class BridgeApiPollOption(
    override val label: String?,
    override val teamName: String?,
    override val uiIndex: Int,
    @SerialName("imageURL") override val imageUrl: String?,
    override val postVoteMessage: BridgeApiPollMessage?,
    override val votes: Int,
    override val id: String,
    override val selected: Boolean,
    override val videoType: String?,
    override val videoId: String?,
) : BridgePollOption
