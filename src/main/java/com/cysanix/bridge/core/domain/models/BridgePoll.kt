/*
 * Declares a poll's read-only data: its validity window, vote count, options, sponsor and media,
 * tracking flag and UI config. Here the dates stay strings.
 */
package com.cysanix.bridge.core.domain.models

interface BridgePoll {
    val id: String
    /**
     * These dates are non-null strings here, while PollBlock holds its window as nullable
     * LocalDateTime values.
     */
    val validFrom: String
    val validTo: String
    val label: String?
    val shareable: Boolean
    val showNumberOfVotes: Boolean
    val votes: Int
    val options: List<BridgePollOption>
    val linkedIds: List<BridgeSource>
    val tags: List<String>
    val type: BridgePollType
    val sponsor: BridgeSponsor?
    val sponsorImageUrl: String?
    val videoId: String?
    val videoType: String?
    val bannerImageURL: String?
    val heroMedia: BridgeHeroMedia?
    val clientId: String
    val trackingEnabled: Boolean
    val publishDate: String?
    val publishResultDate: String?
    val uiConfig: BridgePollUiConfig
    val sourceId: String?
}
