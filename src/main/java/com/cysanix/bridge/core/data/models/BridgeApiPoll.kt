/*
 * Holds a poll as serializable data and exposes it through BridgePoll, since every property
 * overrides a member of that interface. Nested parts such as options, UI config, hero media and
 * sponsor use their own Api types.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgePoll
import com.cysanix.bridge.core.domain.models.BridgePollType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent linkedIds and tags decode as empty lists, and absent trackingEnabled decodes as true.
 * sponsorImageUrl maps to the key sponsorImageURL on both read and write.
 */
@Serializable
data class BridgeApiPoll(
    override val showNumberOfVotes: Boolean,
    override val label: String?,
    override val options: List<BridgeApiPollOption>,
    override val sourceId: String?,
    override val videoId: String?,
    override val videoType: String?,
    override val uiConfig: BridgeApiPollUiConfig,
    override val heroMedia: BridgeApiHeroMedia?,
    override val votes: Int,
    override val publishDate: String?,
    override val bannerImageURL: String?,
    override val validFrom: String,
    override val validTo: String,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val publishResultDate: String?,
    override val shareable: Boolean,
    override val id: String,
    override val clientId: String,
    override val type: BridgePollType,
    override val sponsor: BridgeApiSponsor?,
    @SerialName("sponsorImageURL")
    override val sponsorImageUrl: String?,
    override val tags: List<String> = emptyList(),
    override val trackingEnabled: Boolean = true
) : BridgePoll
