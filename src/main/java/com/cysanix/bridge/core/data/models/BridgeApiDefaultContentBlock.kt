/*
 * Holds one content block in the form kotlinx.serialization reads and writes, filling in every
 * property that BridgeApiContentBlock declares. Child blocks are held as BridgeApiContentBlock
 * values in children, so blocks can form a tree. The content type is converted through
 * BridgeContentTypeSerializer instead of the generated default.
 */
package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeContentTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be missing from the input and then take that default. A block sent
 * without an id gets NO_ID, and absent lists or the appearance map come out empty rather than
 * null, so callers can loop over them without null checks.
 */
@Serializable
data class BridgeApiDefaultContentBlock(
    override val id: String = "NO_ID",
    override val title: String?,
    override val text: String?,
    @Serializable(with = BridgeContentTypeSerializer::class)
    override val contentType: BridgeContentType?,
    override val content: String?,
    override val author: String?,
    override val image: String?,
    override val link: String?,
    override val deepLink: String?,
    override val children: List<BridgeApiContentBlock> = emptyList(),
    override val imageThumbnail: String?,
    override val videoThumbnail: String?,
    override val countries: List<String?> = emptyList(),
    override val isWhiteList: Boolean?,
    override val sourceSystem: String?,
    override val sourceSystemId: String?,
    override val isHtml: Boolean?,
    override val metadata: BridgeApiContentMetadata?,
    override val summary: String?,
    override val appearance: Map<String, String> = emptyMap(),
    override val articleIds: List<String> = emptyList(),
    override val categoryIds: List<String> = emptyList(),
    override val linkedIds: List<BridgeApiSource> = emptyList(),
    override val tags: List<String> = emptyList(),
    override val pollId: String?,
    override val formId: String?,
    override val openInNewTab: Boolean?,
    override val sponsor: BridgeApiSponsor?,
    override val platforms: List<String> = emptyList()
) : BridgeApiContentBlock()
